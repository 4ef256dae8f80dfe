// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie chart view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws one slice per entry, sized by its share of the sum, clockwise from the rotation angle
 * (degrees, 0 = three o'clock) in the set's colours, with an optional hole ringed by a translucent
 * circle (radii in percent of the pie's). A selected slice is pushed out by the selection shift.
 * Values (shares in percent when percent values are on) and entry labels are written on the slices
 * when enabled. Dragging turns the pie when rotation is on; the centre text setting is kept only.
 */
public class PieChart extends Chart<PieData> {
    private final RectF circle = new RectF();
    private boolean usePercentValues;
    private boolean drawHoleEnabled = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private float downX, downY, downAngle, downRotation;
    private boolean rotating;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        // Stored as given; the library normalises the angle into 0 to 360 degrees.
        rotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    private float total() {
        float sum = 0;
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return sum;
    }

    /** The start angle of slice index, plus its sweep, in degrees. */
    private float[] sliceAngles(int index, float total) {
        float start = rotationAngle;
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < index; i++) {
            start += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
        }
        return new float[]{start, Math.abs(set.getEntryForIndex(index).getValue()) / total * 360f};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float total = total();
        float shift = dp(set.getSelectionShift());
        float left = dp(extraLeftOffset) + shift;
        float top = dp(extraTopOffset) + shift;
        float right = getWidth() - dp(extraRightOffset) - shift;
        float bottom = getHeight() - dp(extraBottomOffset) - shift;
        float radius = Math.min(right - left, bottom - top) / 2;
        if (total <= 0 || radius <= 0) {
            circle.setEmpty();
            return;
        }
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        int count = set.getEntryCount();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float[] angles = sliceAngles(i, total);
            double middle = Math.toRadians(angles[0] + angles[1] / 2);
            float push = isHighlighted(0, i) ? shift : 0;
            RectF oval = new RectF(circle);
            oval.offset((float) Math.cos(middle) * push, (float) Math.sin(middle) * push);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angles[0], angles[1], true, paint);
        }
        // Gaps are painted here as hole-coloured lines from the centre along the slice edges; the
        // library leaves real gaps by shrinking each slice, so the background shows through.
        if (set.getSliceSpace() > 0 && count > 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            paint.setColor(holeColor);
            for (int i = 0; i < count; i++) {
                double angle = Math.toRadians(sliceAngles(i, total)[0]);
                float reach = radius + shift + 1;
                canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * reach, cy + (float) Math.sin(angle) * reach, paint);
            }
            paint.setStyle(Paint.Style.FILL);
        }
        if (drawHoleEnabled) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100, paint);
        }
        float textRadius = drawHoleEnabled ? radius * (1 + holeRadius / 100) / 2 : radius * 0.65f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        for (int i = 0; i < count; i++) {
            PieEntry e = set.getEntryForIndex(i);
            String label = drawEntryLabels && e.getLabel() != null ? e.getLabel() : "";
            float shown = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
            String value = set.isDrawValuesEnabled() ? set.getValueFormatter().getFormattedValue(shown) : "";
            if (label.isEmpty() && value.isEmpty()) {
                continue;
            }
            float[] angles = sliceAngles(i, total);
            double middle = Math.toRadians(angles[0] + angles[1] / 2);
            float push = isHighlighted(0, i) ? shift : 0;
            float x = cx + (float) Math.cos(middle) * (textRadius + push);
            float y = cy + (float) Math.sin(middle) * (textRadius + push);
            // Labels take the value text colour and size here; the library draws entry labels with
            // their own paint, white by default.
            paint.setColor(set.getValueTextColor());
            float lineHeight = paint.descent() - paint.ascent();
            if (!value.isEmpty()) {
                canvas.drawText(value, x, label.isEmpty() ? y - (paint.descent() + paint.ascent()) / 2 : y, paint);
            }
            if (!label.isEmpty()) {
                canvas.drawText(label, x, value.isEmpty() ? y - (paint.descent() + paint.ascent()) / 2 : y + lineHeight, paint);
            }
        }
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        int index = (int) h.getX();
        return index >= 0 && index < data.getDataSet().getEntryCount() ? data.getDataSet().getEntryForIndex(index) : null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        float total = total();
        if (circle.isEmpty() || total <= 0) {
            return null;
        }
        float[] angles = sliceAngles((int) h.getX(), total);
        double middle = Math.toRadians(angles[0] + angles[1] / 2);
        // The marker sits at three quarters of the radius here, ignoring the hole and the
        // selection shift; the library places it at the same radius as the slice texts.
        float reach = circle.width() / 2 * 0.75f;
        return new float[]{circle.centerX() + (float) Math.cos(middle) * reach, circle.centerY() + (float) Math.sin(middle) * reach};
    }

    private float angleOf(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - circle.centerY(), x - circle.centerX()));
    }

    /** The slice under a point of the pie's ring (outside the hole), or null. */
    private Highlight getHighlightByTouchPoint(float x, float y) {
        float total = total();
        float distance = (float) Math.hypot(x - circle.centerX(), y - circle.centerY());
        float radius = circle.width() / 2;
        if (circle.isEmpty() || total <= 0 || distance > radius || (drawHoleEnabled && distance < radius * holeRadius / 100)) {
            return null;
        }
        float angle = ((angleOf(x, y) - rotationAngle) % 360 + 360) % 360;
        PieDataSet set = data.getDataSet();
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (angle < start) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || circle.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downAngle = angleOf(downX, downY);
                downRotation = rotationAngle;
                rotating = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!rotating && rotationEnabled && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    rotating = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (rotating) {
                    // Rotation stops when the finger lifts; the library can let the pie keep
                    // spinning and slow down after a quick drag.
                    rotationAngle = downRotation + angleOf(event.getX(), event.getY()) - downAngle;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!rotating && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    onTap(getHighlightByTouchPoint(event.getX(), event.getY()));
                }
                rotating = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                break;
            default:
                break;
        }
        return true;
    }
}

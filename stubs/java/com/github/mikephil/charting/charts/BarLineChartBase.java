// Stand-in for MPAndroidChart (com.github.mikephil.charting): the common part of line and bar charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis and a left and right y axis. It shows an x window of the data: the whole
 * range divided by the zoom factor (zoom multiplies it, fitScreen resets it), at most the visible x
 * range maximum. Dragging sideways moves the window; new data starts it at the left. The y range
 * follows the data (always including zero) unless the left axis fixes a minimum or maximum. Pinch
 * zoom is not offered, so the scale switches are kept only.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final RectF content = new RectF();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBorders;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float zoomX = 1f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowX = Float.NaN;
    private float xMin, xMax, span, pixelsPerX, yMin, yMax;
    private float downX, downY, lastX;
    private boolean dragging;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /**
     * Zooms by this x factor, multiplied with the current one as the library does (never below 1):
     * 2 shows half of what was shown. The window restarts at the left; the y factor and the centre
     * point are not used.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        zoomX = Math.max(1f, zoomX * scaleX);
        lowX = Float.NaN;
        invalidate();
    }

    /** Resets all zooming and dragging: the whole x range shows again (up to the visible x range maximum). */
    public void fitScreen() {
        zoomX = 1f;
        lowX = Float.NaN;
        invalidate();
    }

    /** The x range shown at once: the data's range divided by the zoom factor, at most the visible x range maximum. */
    public float getVisibleXRange() {
        float range = data.getXMax() - data.getXMin() + 2 * getXPadding();
        return Math.min((range <= 0 ? range + 1 : range) / zoomX, visibleXRangeMaximum);
    }

    /** At most this many x units are visible at once; drag for the rest. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    @Override
    protected void onDataChanged() {
        lowX = Float.NaN;
    }

    /** Space added to each side of the x range. */
    protected abstract float getXPadding();

    /** How far (in x units) a tap may be from an entry to select it. */
    protected abstract float getMaxHighlightDistance();

    /** Draws the data sets, clipped to the plot area. */
    protected abstract void drawData(Canvas canvas);

    protected float xToPixel(float x) {
        return content.left + (x - lowX) * pixelsPerX;
    }

    protected float yToPixel(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** Draws the text of one value centred above (or, for a negative value, below) a point. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float px, float py, float gap) {
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = e.getY() < 0 ? py + gap - paint.ascent() : py - gap - paint.descent();
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), px, baseline, paint);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        List<Float> yLabels = computeYAxis();
        float labelGap = dp(4);
        float leftWidth = yLabelWidth(axisLeft, yLabels, labelGap);
        // The right axis is measured and labelled with the left axis's values, unlike the library,
        // where each y axis finds its own range from the data sets that depend on it.
        float rightWidth = yLabelWidth(axisRight, yLabels, labelGap);
        float xLabelHeight = 0;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            xLabelHeight = paint.descent() - paint.ascent() + labelGap;
        }
        // Every position but TOP is laid out as BOTTOM, unlike the library, which puts BOTH_SIDED
        // labels on both edges and draws the INSIDE positions within the plot.
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        // Each side keeps 8dp plus its extra offset, where the library's minimum offset is 15dp by
        // default.
        content.set(dp(extraLeftOffset + 8) + leftWidth, dp(extraTopOffset + 8) + (xOnTop ? xLabelHeight : 0),
                getWidth() - dp(extraRightOffset + 8) - rightWidth,
                getHeight() - dp(extraBottomOffset + 8) - (xOnTop ? 0 : xLabelHeight));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        float padding = getXPadding();
        xMin = data.getXMin() - padding;
        xMax = data.getXMax() + padding;
        if (xMax - xMin <= 0) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        span = Math.min((xMax - xMin) / zoomX, visibleXRangeMaximum);
        lowX = Float.isNaN(lowX) ? xMin : Math.max(xMin, Math.min(lowX, xMax - span));
        pixelsPerX = content.width() / span;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        List<Float> xLabels = computeXLabels();
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float y : yLabels) {
                drawLine(canvas, axisLeft, true, content.left, yToPixel(y), content.right, yToPixel(y));
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float x : xLabels) {
                drawLine(canvas, xAxis, true, xToPixel(x), content.top, xToPixel(x), content.bottom);
            }
        }
        canvas.save();
        canvas.clipRect(content.left - 1, 0, content.right + 1, content.bottom);
        drawData(canvas);
        canvas.restore();

        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xOnTop ? content.top : content.bottom;
            drawLine(canvas, xAxis, false, content.left, y, content.right, y);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            drawLine(canvas, axisLeft, false, content.left, content.top, content.left, content.bottom);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            drawLine(canvas, axisRight, false, content.right, content.top, content.right, content.bottom);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(dp(1));
            // Fixed grey, 1dp wide, where the library's border defaults to black and takes its own
            // colour and width settings.
            paint.setColor(Color.GRAY);
            canvas.drawRect(content, paint);
        }
        drawYLabels(canvas, axisLeft, yLabels, content.left - labelGap, Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, yLabels, content.right + labelGap, Paint.Align.LEFT);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float baseline = xOnTop ? content.top - labelGap - paint.descent() : content.bottom + labelGap - paint.ascent();
            for (float x : xLabels) {
                String text = xAxis.getValueFormatter().getFormattedValue(x);
                float half = paint.measureText(text) / 2;
                // Every label is pushed inside the view, where the library moves only the first
                // and last label, and only when avoid-first-last-clipping is on.
                float px = Math.max(half, Math.min(xToPixel(x), getWidth() - half));
                canvas.drawText(text, px, baseline, paint);
            }
        }
    }

    /** Fixes the y range from the data and the left axis, and returns the values that get labels. */
    private List<Float> computeYAxis() {
        boolean autoMax = Float.isNaN(axisLeft.getAxisMaximum());
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0f, data.getYMin()) : axisLeft.getAxisMinimum();
        yMax = autoMax ? Math.max(0f, data.getYMax()) : axisLeft.getAxisMaximum();
        if (autoMax) {
            // Only a fixed tenth of the range is added, and only above the data, where the library
            // adds the axis's top and bottom space percentages, both of which can be changed.
            yMax += (yMax - yMin) * 0.1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        List<Float> labels = new ArrayList<>();
        int count = axisLeft.getLabelCount();
        if (axisLeft.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                labels.add(yMin + (yMax - yMin) * i / (count - 1));
            }
            return labels;
        }
        float step = niceStep((yMax - yMin) / (count - 1));
        float granularity = axisLeft.getGranularity();
        if (granularity > 0) {
            step = (float) Math.ceil(step / granularity) * granularity;
        }
        for (long i = (long) Math.ceil(yMin / step); i * step <= yMax + step / 1000; i++) {
            labels.add(i * step);
        }
        return labels;
    }

    /** The x values in the window that get a label: whole steps of the granularity, widened until the labels do not overlap. */
    private List<Float> computeXLabels() {
        float base = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : niceStep(span / 6);
        while (span / base > 200) {
            base *= 2;
        }
        float widest = 0;
        paint.setTextSize(dp(xAxis.getTextSize()));
        for (long i = (long) Math.ceil(lowX / base); i * base <= lowX + span; i++) {
            widest = Math.max(widest, paint.measureText(xAxis.getValueFormatter().getFormattedValue(i * base)));
        }
        // The step widens until the widest label plus 6dp fits, unlike the library, which spaces x
        // labels by the axis's label count and granularity and does not thin them by width.
        float step = base * Math.max(1, (int) Math.ceil((widest + dp(6)) / (base * pixelsPerX)));
        List<Float> labels = new ArrayList<>();
        for (long i = (long) Math.ceil(lowX / step); i * step <= lowX + span + step / 1000; i++) {
            labels.add(i * step);
        }
        return labels;
    }

    /** A round step (1, 2 or 5 times a power of ten) not below raw. */
    private static float niceStep(float raw) {
        if (raw <= 0) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double unit = raw / magnitude;
        return (float) ((unit <= 1 ? 1 : unit <= 2 ? 2 : unit <= 5 ? 5 : 10) * magnitude);
    }

    private float yLabelWidth(YAxis axis, List<Float> labels, float gap) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        paint.setTextSize(dp(axis.getTextSize()));
        float widest = 0;
        for (float y : labels) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getFormattedValue(y)));
        }
        return Math.max(dp(axis.getMinWidth()), Math.min(widest, dp(axis.getMaxWidth()))) + gap;
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> labels, float x, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        float centre = (paint.descent() + paint.ascent()) / 2;
        for (float y : labels) {
            canvas.drawText(axis.getValueFormatter().getFormattedValue(y), x, yToPixel(y) - centre, paint);
        }
    }

    private void drawLine(Canvas canvas, AxisBase axis, boolean grid, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(grid ? axis.getGridColor() : axis.getAxisLineColor());
        // Grid lines are always 1dp, where the library uses the axis's grid line width.
        paint.setStrokeWidth(grid ? dp(1) : dp(axis.getAxisLineWidth()));
        paint.setPathEffect(grid ? axis.getGridDashPathEffect() : axis.getAxisLineDashPathEffect());
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= data.getDataSets().size()) {
            return null;
        }
        IDataSet<? extends Entry> set = data.getDataSets().get(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        float px = xToPixel(e.getX());
        if (pixelsPerX <= 0 || px < content.left - 1 || px > content.right + 1) {
            return null;
        }
        return new float[]{px, yToPixel(e.getY())};
    }

    /** The entry nearest in x to a tap inside the plot (nearest in y among equals), or null. */
    private Highlight getHighlightByTouchPoint(float px, float py) {
        if (pixelsPerX <= 0 || !content.contains(px, py)) {
            return null;
        }
        float x = lowX + (px - content.left) / pixelsPerX;
        Highlight best = null;
        float bestDx = getMaxHighlightDistance();
        float bestDy = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (int i = 0; i < sets.get(s).getEntryCount(); i++) {
                Entry e = sets.get(s).getEntryForIndex(i);
                float dx = Math.abs(e.getX() - x);
                float dy = Math.abs(yToPixel(e.getY()) - py);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    best = new Highlight(e.getX(), e.getY(), s);
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && dragEnabled && span < xMax - xMin && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    lowX = Math.max(xMin, Math.min(lowX - (event.getX() - lastX) / pixelsPerX, xMax - span));
                    invalidate();
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    onTap(getHighlightByTouchPoint(event.getX(), event.getY()));
                }
                // The drag ends as soon as the finger lifts, with no fling, unlike the library,
                // which keeps scrolling and slows down while drag deceleration is on (its
                // default). Double taps do not zoom here either.
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}

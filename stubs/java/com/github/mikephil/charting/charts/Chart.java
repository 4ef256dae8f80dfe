// Stand-in for MPAndroidChart (com.github.mikephil.charting): the common part of line, bar and pie charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A chart view: keeps its data, description, legend, marker and selected values, and draws the
 * data at once on every change (animations are accepted and skipped). Offsets are in dp. A tap
 * selects the value under it and a second tap on it clears the selection; the marker, if set, is
 * drawn at the selected value.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected Highlight[] highlights;
    protected float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final int touchSlop;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Replaces the data, clears the selection and redraws. */
    public void setData(T data) {
        this.data = data;
        highlights = null;
        onDataChanged();
        invalidate();
    }

    public T getData() {
        return data;
    }

    protected void onDataChanged() {
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        invalidate();
    }

    /**
     * All three animate calls do nothing here, so the chart appears at once; the library animates
     * the drawing over the given duration with the given easing.
     */
    public void animateX(int durationMillis, Easing easing) {
    }

    public void animateY(int durationMillis, Easing easing) {
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing easingX, Easing easingY) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
        invalidate();
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
        invalidate();
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
        invalidate();
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
        invalidate();
    }

    /** Kept only: the stand-in has no fling. */
    public void setDragDecelerationFrictionCoef(float coef) {
        // Stored as given; the library clamps the coefficient to the range 0 to 0.999 and uses it
        // to slow a fling.
        dragDecelerationFrictionCoef = coef;
    }

    /** Selects the given values; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlights = highs;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Selects what a tap hit (null: nothing), or clears the selection when it was already selected. */
    protected void onTap(Highlight hit) {
        if (highlightPerTapEnabled) {
            boolean same = hit != null && isHighlighted(hit.getDataSetIndex(), hit.getX());
            highlightValues(hit == null || same ? null : new Highlight[]{hit});
        }
        performClick();
    }

    protected boolean isHighlighted(int dataSetIndex, float x) {
        if (highlights != null) {
            for (Highlight h : highlights) {
                if (h != null && h.getDataSetIndex() == dataSetIndex && h.getX() == x) {
                    return true;
                }
            }
        }
        return false;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the library writes its no-data text in the view; here the view stays blank,
        // also when the data has no entries.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        drawChart(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(extraRightOffset + 4), getHeight() - dp(extraBottomOffset + 4), paint);
        }
        if (marker != null && highlights != null) {
            for (Highlight h : highlights) {
                Entry e = h == null ? null : getEntryForHighlight(h);
                float[] pos = e == null ? null : getMarkerPosition(h, e);
                if (pos != null) {
                    marker.refreshContent(e, h);
                    marker.draw(canvas, pos[0], pos[1]);
                }
            }
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** The entry a selection points at, or null when the data has none. */
    protected abstract Entry getEntryForHighlight(Highlight h);

    /** Where the marker of a selected entry points (pixels), or null when it is out of view. */
    protected abstract float[] getMarkerPosition(Highlight h, Entry e);
}

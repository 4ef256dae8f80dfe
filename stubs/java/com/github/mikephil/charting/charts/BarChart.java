// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar chart view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Draws each entry as a bar from zero to its value, centred on its x and the data's bar width wide,
 * plainly or with the set's gradient, with its value above it. A selected bar is darkened in the
 * set's highlight colour; the optional shadow is a light column behind each bar.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean highlightFullBarEnabled;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    /** Kept only: the stand-in has no stacked bars, so a bar is always selected whole. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    /** Half a unit: every bar sits in the middle of its own one-unit slot. */
    @Override
    protected float getXPadding() {
        // Fixed at half a unit whatever the bar width, where the library pads by half the bar
        // width, and only when fit bars is on.
        return 0.5f;
    }

    @Override
    protected float getMaxHighlightDistance() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2;
        List<BarDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            int[] gradient = set.getGradientColors();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = new RectF(xToPixel(e.getX() - half), yToPixel(Math.max(e.getY(), 0)),
                        xToPixel(e.getX() + half), yToPixel(Math.min(e.getY(), 0)));
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    // Fixed colour, unlike the library, which takes the shadow colour from the
                    // data set's bar shadow colour.
                    paint.setColor(Color.rgb(230, 230, 230));
                    canvas.drawRect(bar.left, content.top, bar.right, content.bottom, paint);
                }
                if (bar.height() > 0) {
                    paint.setColor(set.getColor(i));
                    if (gradient != null) {
                        paint.setShader(new LinearGradient(0, bar.top, 0, bar.bottom, gradient[0], gradient[1], Shader.TileMode.CLAMP));
                    }
                    canvas.drawRect(bar, paint);
                    paint.setShader(null);
                    if (isHighlighted(s, e.getX())) {
                        paint.setColor(set.getHighLightColor());
                        // Fixed alpha, where the library uses the data set's highlight alpha.
                        paint.setAlpha(70);
                        canvas.drawRect(bar, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, e, bar.centerX(), e.getY() < 0 ? bar.bottom : bar.top, dp(3));
                }
            }
        }
    }
}

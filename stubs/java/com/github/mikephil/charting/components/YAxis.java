// Stand-in for MPAndroidChart (com.github.mikephil.charting): a y axis of line and bar charts.
package com.github.mikephil.charting.components;

/**
 * A y axis. Its range comes from the data unless a minimum or maximum is set; the label column
 * keeps between minWidth and maxWidth dp. The zero line, label centring and label position are
 * kept but change nothing: labels always sit outside the plot, on the grid lines.
 */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        /**
         * The library also offers INSIDE_CHART.
         */
        OUTSIDE_CHART
    }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine;
    private boolean centerAxisLabels;
    private float minWidth;
    private float maxWidth = Float.MAX_VALUE;
    private int labelCount = 6;
    private boolean forceLabelCount;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    public void setCenterAxisLabels(boolean centerAxisLabels) {
        this.centerAxisLabels = centerAxisLabels;
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public float getMinWidth() {
        return minWidth;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    /** About count labels; with force exactly count labels, spread evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        // Only a floor of 2 is applied here; the library also caps the count at 25.
        labelCount = Math.max(2, count);
        forceLabelCount = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabelCount;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The fixed minimum, or NaN when the minimum follows the data. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The fixed maximum, or NaN when the maximum follows the data. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Lets the maximum follow the data again. */
    public void resetAxisMaximum() {
        axisMaximum = Float.NaN;
    }
}

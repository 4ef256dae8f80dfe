// Stand-in for MPAndroidChart (com.github.mikephil.charting): the bar sets of a bar chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/** Bar sets with one bar width, a fraction of one x unit. */
public class BarData extends ChartData<BarDataSet> {
    /**
     * The library's default width is 0.85.
     */
    private float barWidth = 0.8f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}

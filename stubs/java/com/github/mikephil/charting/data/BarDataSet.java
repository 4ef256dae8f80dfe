// Stand-in for MPAndroidChart (com.github.mikephil.charting): the bars of a bar chart and their colours.
package com.github.mikephil.charting.data;

import java.util.List;

/** Bars in the set's colours, or with a vertical gradient when one is set. */
public class BarDataSet extends DataSet<BarEntry> {
    private int[] gradientColors;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Fills every bar from startColor at its top to endColor at its base. */
    public void setGradientColor(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
    }

    /** The start and end colour of the gradient, or null when the bars are filled plainly. */
    public int[] getGradientColors() {
        return gradientColors;
    }
}

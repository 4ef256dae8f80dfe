// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a line chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/** Sizes are in dp; the line colour is the set's first colour. */
public interface ILineDataSet extends IDataSet<Entry> {

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    /** The drawable filling the area under the line, or null to fill with getFillColor. */
    Drawable getFillDrawable();

    int getFillColor();
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns axis and entry values into label text.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Asked by the charts for every axis label and every drawn value. Subclasses override
 * getFormattedValue; the plain form drops a zero fraction and keeps at most two decimals.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("0.##").format(value);
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting): formats a percentage value.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Shows a value that already is a percentage with one decimal and a percent sign, e.g. "12.5 %". */
public class PercentFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.0").format(value) + " %";
    }
}

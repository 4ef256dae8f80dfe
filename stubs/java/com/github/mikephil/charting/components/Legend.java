// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart's legend.
package com.github.mikephil.charting.components;

/** A chart's legend. The project only switches it off, so the stand-in keeps the setting and draws no legend. */
public class Legend extends ComponentBase {
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting): the x axis of line and bar charts.
package com.github.mikephil.charting.components;

/** The x axis; its labels go above the plot (TOP, the default) or below it (BOTTOM). */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        /**
         * The library also has both-sided and inside positions.
         */
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}

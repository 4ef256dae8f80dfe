// Stand-in for MPAndroidChart (com.github.mikephil.charting): the common part of axes, legend and description.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Shared settings of a chart part: whether it is shown, and its text colour and size (in dp). */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float textSize) {
        // Stored unclamped here; the library limits the text size to 6 through 24 dp.
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}

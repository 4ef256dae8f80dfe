// Stand-in for MPAndroidChart (com.github.mikephil.charting): the text a chart draws in its bottom-right corner.
package com.github.mikephil.charting.components;

/** A chart's description text; drawn only when enabled and not empty. */
public class Description extends ComponentBase {
    /**
     * Empty by default here; the library starts with a label text.
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

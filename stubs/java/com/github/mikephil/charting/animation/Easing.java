// Stand-in for MPAndroidChart (com.github.mikephil.charting): the easing choices passed to the charts' animate calls.
package com.github.mikephil.charting.animation;

/**
 * Easing curves a chart animation may ask for. The stand-in has no animation engine: the charts
 * accept the choice and draw the new data at once.
 */
public enum Easing {
    Linear, EaseInSine
}

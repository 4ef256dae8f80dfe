/*
 * Subclasses put their action in onNoDoubleClick, and onClick lets it run only after enough time
 * has passed since the last accepted click.
 */
package com.elritra.zjoa.utils;

import android.view.View;

/**
 * A click listener that ignores a click coming less than a second after the last one it passed on,
 * so a double tap does not run the action twice.
 */
public abstract class PerfectClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Kept per listener instance, so each listener throttles separately; starting at 0 lets the
     * first click through.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The gap must be strictly more than 1000 ms: with lastClickTime at 5000, a click at 5900
        // is dropped and one at 6001 runs, and a dropped click does not move the window.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}

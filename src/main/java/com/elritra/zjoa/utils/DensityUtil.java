/*
 * Both methods read the application's current display metrics, so they need ZJOAApplication's
 * instance to exist.
 */
package com.elritra.zjoa.utils;

import com.elritra.zjoa.app.ZJOAApplication;

/**
 * Sizes from the application's display metrics.
 */
public class DensityUtil {

    public static int dip2px(float dp) {
        float density = ZJOAApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Width of the display in pixels.
     */
    public static int getScreenW() {
        return ZJOAApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Every method goes through ZJOAApplication.getInstance(), so it works only once that instance
 * exists, and resources resolve against the application context rather than an activity.
 */
package com.elritra.zjoa.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.elritra.zjoa.app.ZJOAApplication;

/**
 * Resources read through the application, for code that has no Context at hand.
 */
public class CommonUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(ZJOAApplication.getInstance(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(ZJOAApplication.getInstance(), drawableRes);
    }

    public static Resources getResoure() {
        return ZJOAApplication.getInstance().getResources();
    }
}

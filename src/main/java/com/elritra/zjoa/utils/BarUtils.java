/*
 * Thin wrappers over Activity.startActivity with an explicit target class; none of them passes a
 * request code, so no result comes back.
 */
package com.elritra.zjoa.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Screen changes used across the app.
 */
public class BarUtils {

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * Opens cls and closes the current screen.
     */
    public static void startActivityForFinish(Activity activity, Class<?> cls) {
        startActivity(activity, cls);
        activity.finish();
    }

    /**
     * Opens cls with the extras the caller put into intent.
     */
    public static void startActivityByIntentData(Activity activity, Class<?> cls, Intent intent) {
        // setClass sets the target component on the caller's intent and keeps its extras and
        // flags.
        intent.setClass(activity, cls);
        activity.startActivity(intent);
    }
}

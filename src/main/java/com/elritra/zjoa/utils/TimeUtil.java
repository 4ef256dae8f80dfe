/*
 * Formats the current moment in the device's default time zone as a date or as a time of day. Each
 * call builds its own SimpleDateFormat, so the two methods can be called from any thread.
 */
package com.elritra.zjoa.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * The time of day as "HH:mm".
     */
    public static String getCurrentTimeHHMM() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }
}

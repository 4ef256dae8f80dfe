/*
 * Stores and reads strings in a private SharedPreferences file. putString writes with a
 * synchronous commit, so a later getUserToken call with the same key sees the new value.
 */
package com.elritra.http.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Constant {
    public static final int LIMIT = 10;

    public static final String spFileName = "app_zjoa";
    public static final String USER_TOKEN = "user_token";

    public static String getUserToken(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // Returns an empty string when the key was never stored.
        return sp.getString(key, "");
    }

    public static void putString(Context context, String key, String content) {
        SharedPreferences.Editor sp = context.getSharedPreferences(Constant.spFileName, Context.MODE_PRIVATE).edit();
        sp.putString(key, content);
        sp.commit();
    }
}

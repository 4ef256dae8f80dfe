/*
 * getTotalCacheSize sums the file lengths found by the recursive getFolderSize and turns the total
 * into text with getFormatSize. clearAllCache empties the same folders through the recursive
 * deleteDir. Both methods check the storage state before touching the external folder.
 */
package com.elritra.zjoa.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's caches (the internal cache dir, and the external one when the
 * storage is mounted).
 */
public class DataClearManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything inside dir, keeping dir itself.
     */
    private static void deleteDir(File dir) {
        // A null dir, a plain file or an unreadable folder gives null children, and that ends the
        // recursion.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before they are deleted, because File.delete fails on a
            // non-empty folder; the delete result is ignored.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file, whose length is its size; folders
            // themselves add 0.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Formats a byte count as "0K", "12.5K", "1.2M", "3.04G" or "1.1T" (rounded half up).
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"K", "M", "G", "T"};
        int unit = 0;
        // Divides by 1024 while a larger unit is left, stopping at T. For example, 1572864 bytes
        // is 1536K, which becomes 1.5 with unit M.
        while (kiloByte >= 1024 && unit < units.length - 1) {
            kiloByte /= 1024;
            unit++;
        }
        // Rounds to 2 places and strips trailing zeros, so 2.50 shows as "2.5"; toPlainString
        // keeps 10.00 as "10" instead of "1E+1".
        return new BigDecimal(Double.toString(kiloByte)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}

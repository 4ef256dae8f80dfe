/*
 * Picks folders and file names for pictures the app stores.
 */
package com.elritra.zjoa.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * Path of the app's own folder subFolder, created if missing: under the external files dir
     * when there is one, else under the internal files dir. Both are covered by the file provider.
     */
    public static String getFileFolder(Context context, String subFolder) {
        // getExternalFilesDir returns null when shared storage is not available, which is why the
        // code falls back to internal storage.
        File folder = context.getExternalFilesDir(subFolder);
        if (folder == null) {
            folder = new File(context.getFilesDir(), subFolder);
        }
        if (!folder.exists()) {
            // The result of mkdirs is not checked; the path is returned either way.
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * A new picture file name from the current time, e.g. "IMG_1700000000000.jpg".
     */
    public static String getPictureName(Context context) {
        // Two calls within the same millisecond produce the same name.
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }
}

/*
 * A file helper that clears one level of a folder.
 */
package com.elritra.zjoa.utils;

import java.io.File;

public class MyUtils {

    /**
     * Deletes the files directly inside directory; does nothing if it is not a directory.
     */
    public static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                // Not recursive: a subfolder that has content stays, because delete fails on a
                // non-empty folder, and failures are ignored.
                file.delete();
            }
        }
    }
}

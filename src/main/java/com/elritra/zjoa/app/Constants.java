/*
 * Holds the app-wide camera folder path as a mutable static, null until startup sets it.
 */
package com.elritra.zjoa.app;

public class Constants {
    /**
     * Folder for camera shots and compressed pictures. ZJOAApplication sets it at start to the
     * app's own "camera" folder (see FileUtil.getFileFolder).
     */
    public static String PATH_FOR_CAMERA;
}

// Stand-in for PictureSelector (com.luck.picture.lib): selection settings.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Selection mode: several images may be picked (up to maxSelectNum). */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}

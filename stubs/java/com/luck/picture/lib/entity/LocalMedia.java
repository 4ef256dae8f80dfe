// Stand-in for PictureSelector (com.luck.picture.lib): one picked image.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** A readable file holding the image (a copy in the save directory). */
    public String getCompressPath() {
        return compressPath;
    }
}

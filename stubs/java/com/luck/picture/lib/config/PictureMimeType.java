// Stand-in for PictureSelector (com.luck.picture.lib): the kinds of media a gallery can show.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** Images; the only kind this stand-in picks. */
    public static int ofImage() {
        return 1;
    }
}

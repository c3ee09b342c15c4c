/*
 * Stand-in for PictureMimeType of PictureSelector 2.x (not served): the media kinds and image
 * formats the app asks for.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}

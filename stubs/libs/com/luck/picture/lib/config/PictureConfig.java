/*
 * Stand-in for PictureConfig of PictureSelector 2.x (not served): the usual request code, and the
 * result extra under which the stand-in picker returns the chosen files' paths.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}

/*
 * Stand-in for LocalMedia of PictureSelector 2.x (not served): one chosen file. The stand-in
 * picker neither crops nor compresses, so the cut and compressed paths are the file's own path.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }
}

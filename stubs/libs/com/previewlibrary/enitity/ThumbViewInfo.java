/*
 * Stand-in for ThumbViewInfo of ZoomPreviewPicture (image preview), which no registry serves: an
 * image to preview, by its URL or path.
 */
package com.previewlibrary.enitity;

public class ThumbViewInfo implements IThumbViewInfo {

    private final String url;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}

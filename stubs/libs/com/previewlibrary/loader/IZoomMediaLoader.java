/*
 * Stand-in for IZoomMediaLoader of ZoomPreviewPicture (image preview), which no registry serves:
 * the app's way of putting a preview image into an ImageView (registered with ZoomMediaLoader).
 */
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {

    void displayImage(Context context, String path, ImageView imageView);
}

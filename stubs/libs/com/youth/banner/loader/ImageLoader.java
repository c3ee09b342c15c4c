/*
 * Stand-in for ImageLoader of Banner 1.4.x (not served): the app's way of putting one banner
 * image into an ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

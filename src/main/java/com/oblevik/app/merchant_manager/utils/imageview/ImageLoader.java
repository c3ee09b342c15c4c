/*
 * Lets the zoomable preview load each image by handing the path and target view to
 * GlideUtil.loadImageView unchanged.
 */
package com.oblevik.app.merchant_manager.utils.imageview;

import android.content.Context;
import android.widget.ImageView;

import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * 大图预览（ZoomMediaLoader）用的图片加载：交给 Glide
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        GlideUtil.loadImageView(context, path, imageView);
    }
}

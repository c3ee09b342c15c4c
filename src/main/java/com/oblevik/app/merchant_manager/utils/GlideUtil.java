/*
 * Loads an image URL or path into an ImageView through Glide, which ties each request to the given
 * context's lifecycle.
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用 Glide 加载图片
 */
public class GlideUtil {

    public static void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** placeholder 为加载中的图（0 为不显示），error 为加载失败时的图 */
    public static void loadImageViewError(Context context, String url, ImageView imageView, int placeholder, int error) {
        // Both drawables go into one RequestOptions, which Glide applies to this request before
        // loading.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }
}

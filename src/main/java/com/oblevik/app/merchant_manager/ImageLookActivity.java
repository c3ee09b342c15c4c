package com.oblevik.app.merchant_manager;

import android.os.Bundle;

import com.oblevik.app.merchant_manager.utils.imageview.ImageLoader;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;

/**
 * Full-screen preview of a repair request's photos, opened by GPreviewBuilder.to(ImageLookActivity.class).
 * It hands the Glide loader to ZoomMediaLoader first: FixedFragment opens it without setting one.
 */
public class ImageLookActivity extends GPreviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        super.onCreate(savedInstanceState);
    }
}

package com.oblevik.app.merchant_manager.module.view.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

/**
 * Shows one licence picture, the extra "url" that the LicenseAdapters pass; a tap on it closes the screen.
 */
public class ImageViewActivity extends BaseActivity {
    private ImageView image;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view;
    }

    @Override
    protected void initView() {
        image = findViewById(R.id.image);
        GlideUtil.loadImageView(this, getIntent().getStringExtra("url"), image);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        image.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}

/*
 * Shows a list of image strings, one per activity_image_view row, and loads each into that row's
 * image view through GlideUtil with the given Activity.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

import java.util.List;

/**
 * 显示图片详情
 */

public class ShowPictureDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The Activity is handed to GlideUtil on every bind, so the adapter should not outlive it.
     */
    private Activity activity;
    public ShowPictureDetailAdapter(Activity activity,@Nullable List<String> data) {
        super(R.layout.activity_image_view,data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.image);
        // Each item string is passed unchanged to GlideUtil as the image source.
        GlideUtil.loadImageView(activity,item,view);
    }
}

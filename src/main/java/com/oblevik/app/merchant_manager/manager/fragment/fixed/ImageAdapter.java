/*
 * Binds image URL strings to rows whose image view shows a placeholder for a null or empty string
 * and otherwise loads the URL through GlideUtil. Taps on that image view are reported through the
 * adapter's child-click listener.
 */
package com.oblevik.app.merchant_manager.manager.fragment.fixed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Context handed to GlideUtil for every image load.
     */
    Context context;
    public ImageAdapter(Context context,int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_add_fiex);
        helper.addOnClickListener(R.id.iv_add_fiex);
        // A null or empty string selects the placeholder.
        if(item==null||"".equals(item)){
            imageView.setImageResource(R.mipmap.no_dataurl);
        }else{
            GlideUtil.loadImageView(context,item,imageView);
        }

    }

}

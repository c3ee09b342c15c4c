/*
 * Lists plain strings through BaseQuickAdapter, putting each string in a name view and registering
 * its button and image as child click targets.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant.manager;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class SelectChargeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   int layoutResId;
    public SelectChargeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.layoutResId=layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.selecbase_name,item);
        // Registering these ids sends taps on the button and image to the host's item child click
        // listener, with BaseQuickAdapter supplying the position.
        helper.addOnClickListener(R.id.selecbase_button);
        helper.addOnClickListener(R.id.selecbase_image);

    }
}

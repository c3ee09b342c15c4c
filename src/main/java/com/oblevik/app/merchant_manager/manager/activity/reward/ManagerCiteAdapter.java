/*
 * Binds a plain list of merchant names into item_award_merchant rows for the reward detail screen
 * when it does not show claim rows. The name goes into the name field, and the status text is
 * hidden because these rows take no action.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class ManagerCiteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ManagerCiteAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        helper.setText(R.id.mTv_companyName, item);
        // Hidden on every bind, so a recycled row never shows the status label the shared layout
        // carries.
        helper.getView(R.id.mTv_status).setVisibility(View.GONE);

    }
}

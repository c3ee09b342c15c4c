/*
 * Shows each home-search result as a single text row, using the item's result string.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RespHomeSearch;

import java.util.List;

public class HomeSearchAdapter extends BaseQuickAdapter<RespHomeSearch, BaseViewHolder> {
    public HomeSearchAdapter(int layoutResId, @Nullable List<RespHomeSearch> data) {
        super(layoutResId, data);
    }

    /**
     * The holder's setText finds the view by id and sets its text in one call, so there is no
     * separate lookup.
     */
    @Override
    protected void convert(BaseViewHolder helper, RespHomeSearch item) {
        /**模块**/
        helper.setText(R.id.modelTv,item.getResult());
    }
}

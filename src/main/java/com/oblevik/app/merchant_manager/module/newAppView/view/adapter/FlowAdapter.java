/*
 * Holds ThreeCategoryEntity collection entries for a list and always inflates the flow_layout row.
 * The layoutResId argument is not passed on, and convert writes nothing into the row.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.ThreeCategoryEntity;

import java.util.List;

public class FlowAdapter extends BaseQuickAdapter<ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean, BaseViewHolder> {
    public FlowAdapter(int layoutResId, @Nullable List<ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean> data) {
        super(R.layout.flow_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeCategoryEntity.DataBeanX.PageVegetableCollectBean.DataBean item) {

    }
}

/*
 * Lists DongTaiEntity entries in the dongtailist_item layout; each row binds only the entry's
 * title into the title view, and the adapter shows whatever list it was given.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;

import java.util.List;

public class DongTaiListAdapter extends BaseQuickAdapter<DongTaiEntity.DataBeanX.DataBean, BaseViewHolder> {
    public DongTaiListAdapter(@Nullable List<DongTaiEntity.DataBeanX.DataBean> data) {
        super(R.layout.dongtailist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DongTaiEntity.DataBeanX.DataBean item) {
        helper.setText(R.id.title,item.getTitle());
    }
}

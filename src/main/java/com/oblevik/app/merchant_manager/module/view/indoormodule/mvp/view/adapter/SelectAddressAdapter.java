/*
 * Lists SelectAddressInDoorEntity entries in the shared selectaddress_ryc_item layout.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectAddressInDoorEntity;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<SelectAddressInDoorEntity.DataBean, BaseViewHolder> {
    public SelectAddressAdapter(@Nullable List<SelectAddressInDoorEntity.DataBean> data) {
        super(R.layout.selectaddress_ryc_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAddressInDoorEntity.DataBean item) {
        // Both lines of the row get the same getAddress value, because this entity supplies no
        // separate detail text.
        helper.setText(R.id.addressName,item.getAddress());
        helper.setText(R.id.addressDetail,item.getAddress());
    }
}

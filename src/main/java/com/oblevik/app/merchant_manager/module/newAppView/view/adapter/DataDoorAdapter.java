/*
 * Fills each row of the select_door layout with the gate name of one DoorDataEntity entry, using
 * BaseQuickAdapter's standard list binding.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;

import java.util.List;

public class DataDoorAdapter extends BaseQuickAdapter<DoorDataEntity.DataBean, BaseViewHolder> {

    public DataDoorAdapter(@Nullable List<DoorDataEntity.DataBean> data) {
        super(R.layout.select_door, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoorDataEntity.DataBean item) {
        helper.setText(R.id.selectDoor, item.getGateName());
    }
}

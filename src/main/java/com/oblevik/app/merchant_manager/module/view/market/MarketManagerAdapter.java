/*
 * Binds each staff entry of a market staff response into one list row showing area, name and
 * mobile number. The contact button is only registered here, so taps on it reach the child-click
 * listener that the screen owning this adapter sets.
 */
package com.oblevik.app.merchant_manager.module.view.market;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.market.RespMarcketStaffInfo;

import java.util.List;

public class MarketManagerAdapter extends BaseQuickAdapter<RespMarcketStaffInfo.DataBean.AreaStafffInfoPOSBean, BaseViewHolder> {

    public MarketManagerAdapter(int layoutResId, @Nullable List<RespMarcketStaffInfo.DataBean.AreaStafffInfoPOSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespMarcketStaffInfo.DataBean.AreaStafffInfoPOSBean item) {
        helper.setText(R.id.areaTv, item.getAreaName());
        helper.setText(R.id.nameTv, item.getChineseName());
        helper.setText(R.id.phoneTv, item.getMobile());
        // Sends taps on the contact view to BaseQuickAdapter's item-child click callback; no call
        // is made here.
        helper.addOnClickListener(R.id.contactTv);
    }
}

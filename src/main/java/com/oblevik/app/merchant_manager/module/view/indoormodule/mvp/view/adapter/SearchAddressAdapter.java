/*
 * Shows geocoding results in selectaddress_ryc_item rows, using the formatted address as the title
 * and province, city and district below it.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.support.annotation.Nullable;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class SearchAddressAdapter extends BaseQuickAdapter<GeocodeAddress, BaseViewHolder> {
    public SearchAddressAdapter(@Nullable List<GeocodeAddress> data) {
        super(R.layout.selectaddress_ryc_item,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GeocodeAddress item) {
        helper.setText(R.id.addressName,item.getFormatAddress());
        // The three parts are joined with no separator, and Java string concatenation writes any
        // null part as "null".
        helper.setText(R.id.addressDetail,item.getProvince()+item.getCity()+item.getDistrict());
    }
}

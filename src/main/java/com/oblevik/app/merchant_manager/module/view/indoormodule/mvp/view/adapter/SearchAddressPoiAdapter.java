/*
 * Shows POI search results in the same selectaddress_ryc_item rows as the other address adapters.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.support.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class SearchAddressPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public SearchAddressPoiAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.selectaddress_ryc_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // Here the title is the joined province, city and area names, and the snippet is the
        // detail line, which is the reverse of the ordering SearchAddressAdapter uses.
        helper.setText(R.id.addressName,item.getProvinceName()+item.getCityName()+item.getAdName());
        helper.setText(R.id.addressDetail,item.getSnippet());
    }
}

package com.oblevik.app.merchant_manager.module.view.safe.view;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.module.bean.safe.AddressSelectEntity;

import java.util.List;

/**
 * Adapter over AddressSelectEntity that gives BaseQuickAdapter no layout id and binds nothing in
 * convert, so its rows show none of the item data.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressSelectEntity,BaseViewHolder> {

    public AddressAdapter(@Nullable List<AddressSelectEntity> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressSelectEntity item) {

    }
}

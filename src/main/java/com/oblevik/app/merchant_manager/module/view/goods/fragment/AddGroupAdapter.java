/*
 * Adapter for a list of category entries taken from a business category response; the row layout
 * id is supplied by the caller.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;

import java.util.List;

public class AddGroupAdapter extends BaseQuickAdapter<RespBusinessCategoryList.DataBeanX.CateListBean, BaseViewHolder> {


    Context context;

    public AddGroupAdapter(Context context,int layoutResId, @Nullable List<RespBusinessCategoryList.DataBeanX.CateListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespBusinessCategoryList.DataBeanX.CateListBean item) {

        // Called by the base adapter for each bound row; only the entry's category name is
        // written, into groupTv.
        helper.setText(R.id.groupTv,item.getCateName());
    }
}

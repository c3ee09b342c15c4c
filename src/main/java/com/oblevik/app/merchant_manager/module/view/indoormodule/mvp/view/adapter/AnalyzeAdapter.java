/*
 * Binds the per-item weight rows of a payment analysis through BaseQuickAdapter. convert hides the
 * row whose name equals a fixed label and otherwise shows the name and weight with a "KG" suffix.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPayAnalyze;

import java.util.List;

public class AnalyzeAdapter extends BaseQuickAdapter<RespPayAnalyze.DataBean.OrderVegetableVOListBean, BaseViewHolder> {
    Context context;
    public AnalyzeAdapter(Context context, int layoutResId, @Nullable List<RespPayAnalyze.DataBean.OrderVegetableVOListBean> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, RespPayAnalyze.DataBean.OrderVegetableVOListBean item) {


        String vegetableName = item.getVegetableName();
        String weight = item.getWeight();
        // equals is called on the constant, so a null name goes to the visible branch instead of
        // throwing.
        if ("进门货品总计".equals(vegetableName)){
            // Hiding rl_container removes the row's content from view while the item stays in the
            // data list.
            helper.getView(R.id.rl_container).setVisibility(View.GONE);

        }else {
            // Visibility is set in both branches because rows are recycled, and a row hidden
            // earlier must reappear.
            helper.getView(R.id.rl_container).setVisibility(View.VISIBLE);
            helper.setText(R.id.category, vegetableName);

            // The weight string gets "KG" appended, so "12.5" is shown as 12.5KG.
            helper.setText(R.id.weight, weight+"KG");
        }



    }

}

/*
 * Binds one total per payment method into a list through BaseQuickAdapter. convert maps the item's
 * numeric payMethod to an icon and a label, hides the row for -1, and always writes the fee text.
 * Each call starts by making the row visible again.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPayAnalyze;

import java.util.List;

public class AnalyzeHorizontalAdapter extends BaseQuickAdapter<RespPayAnalyze.DataBean.AnalysisVOListBean, BaseViewHolder> {
    Context context;
    public AnalyzeHorizontalAdapter(Context context, int layoutResId, @Nullable List<RespPayAnalyze.DataBean.AnalysisVOListBean> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, RespPayAnalyze.DataBean.AnalysisVOListBean item) {


        String payFee = item.getPayFee();
        int payMethod = item.getPayMethod();
        // Icon view for the payment method, filled by the branch below.
        ImageView viewById = helper.getView(R.id.payTypeIcon);
        // The row is reset to visible first because a recycled row may have been hidden by an
        // earlier -1 item.
        helper.getView(R.id.rl_container).setVisibility(View.VISIBLE);
        // Each listed code sets both the icon and the label; codes not listed here set neither.
        if (payMethod == 1){//1微信支付2支付宝支付3银行卡支付100现金结算101贵宾卡
            helper.setText(R.id.totalTips,"微信总计");
            viewById.setImageResource(R.mipmap.weixin);

        }else if (payMethod == 2){
            viewById.setImageResource(R.mipmap.zhifubao);
            helper.setText(R.id.totalTips,"支付宝总计");

        }else if (payMethod == 3){
            viewById.setImageResource(R.mipmap.yinhangka);
            helper.setText(R.id.totalTips,"银行卡总计");

        }else if (payMethod == 100){
            viewById.setImageResource(R.mipmap.money);
            helper.setText(R.id.totalTips,"现金总计");

        }else if (payMethod == 101){
            viewById.setImageResource(R.mipmap.vip);
            helper.setText(R.id.totalTips,"贵宾卡总计");

        }else if (payMethod == -1){
            // -1 hides the whole row; the fee below is still written but is not shown.
            helper.getView(R.id.rl_container).setVisibility(View.GONE);
        }
        // The fee is written for every item as the string received, with no formatting.
        helper.setText(R.id.totalFee, payFee);



    }

}

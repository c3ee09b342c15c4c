/*
 * Binds fee records to list rows showing the project name, the fee and the car count; a project of
 * "-1" is shown as the total label. Whether the fee block is visible depends on the fee_statistics
 * flag, which is read from SharePUtil each time a row is bound.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RespFee;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import java.util.List;

public class FeeAdapter extends BaseQuickAdapter<RespFee, BaseViewHolder> {

    public FeeAdapter(int layoutResId, @Nullable List<RespFee> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespFee item) {
        // The flag is read on every bind instead of being cached, so rows bound after the flag
        // changes show or hide the fee block to match it.
        Boolean isShowFee = SharePUtil.getInstance().getBoolean("fee_statistics");//判断是否显示显示数据统计
        TextView project = helper.getView(R.id.project);
        TextView fee =  helper.getView(R.id.fee);
        RelativeLayout feeRl =  helper.getView(R.id.feeRl);
        // GONE takes the fee block out of the layout instead of leaving an empty gap. Both
        // branches set the visibility because a recycled row keeps whatever visibility it had
        // before.
        if(isShowFee){
            feeRl.setVisibility(View.VISIBLE);
        }else {
            feeRl.setVisibility(View.GONE);
        }
        TextView carNum = helper.getView(R.id.carNum);

        // Only the exact string "-1" is replaced by the total label, and getProject() must not be
        // null.
        if (item.getProject().equals("-1")){
            project.setText("总计");
        }else {
            project.setText(item.getProject());
        }
        fee.setText(item.getFee());
        carNum.setText(item.getCarNum());
    }
}

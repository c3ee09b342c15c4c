/*
 * Binds one payment record per row, showing the plate number, the time, the type joined with the
 * status, and the fee signed by the status.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespGetPaySelectList;

import java.util.List;

public class PayRecordAdapter extends BaseQuickAdapter<RespGetPaySelectList.DataBeanX.DataBean, BaseViewHolder> {
    public PayRecordAdapter(int layoutResId, @Nullable List<RespGetPaySelectList.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespGetPaySelectList.DataBeanX.DataBean item) {
        String driverPlateNumber = item.getDriverPlateNumber();
        String time = item.getTime();
        String status = item.getStatus();
        String fee = item.getFee();
        TextView tvPlateNum = helper.getView(R.id.tvPlateNum);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView typeTv = helper.getView(R.id.typeTv);
        TextView tvPayMoney = helper.getView(R.id.tvPayMoney);
        // Only a status equal to this literal gets a minus sign, and any other status gets a plus,
        // so a fee of "12.50" shows as "-12.50" or "+12.50". Calling equals on status throws if
        // the record has no status.
        if (status.equals("付款")){
            helper.setText(R.id.typeTv,item.getType()+status);
            helper.setText(R.id.tvPayMoney,"-"+fee);
            }else {
            helper.setText(R.id.typeTv,item.getType()+status);
            helper.setText(R.id.tvPayMoney,"+"+fee);
        }
        // Plate and time are set in both branches, so they are written after the if.
        helper.setText(R.id.tvPlateNum, driverPlateNumber);
        helper.setText(R.id.tvTime,time);

    }
}

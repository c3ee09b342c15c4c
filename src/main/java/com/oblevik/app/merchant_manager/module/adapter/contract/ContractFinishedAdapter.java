/*
 * Shows each contract as a row with its name, sign time and a fixed status text, plus look and
 * recall buttons. Both buttons pass the row's contract id, turned into a String, to the
 * OnViewClick callback. That callback must be set through setOnViewClick before any tap, because
 * the handlers use it without a check.
 */
package com.oblevik.app.merchant_manager.module.adapter.contract;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.MineContractEntity;

import java.util.List;

public class ContractFinishedAdapter extends BaseQuickAdapter<MineContractEntity.DataBean, BaseViewHolder> {

    private OnViewClick onViewClick;

    public ContractFinishedAdapter(int layoutResId, @Nullable List<MineContractEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineContractEntity.DataBean item) {
        helper.setText(R.id.mTv_title, item.getContractName());
        helper.setText(R.id.mTv_time, item.getSignTime());
        // Every row gets this same literal status text, whatever the item holds.
        helper.setText(R.id.mTv_status, "待处理");

        TextView mTv_look = (TextView) helper.getView(R.id.mTv_look);
        TextView mTv_recall = (TextView) helper.getView(R.id.mTv_recall);

        mTv_look.setOnClickListener(v -> onViewClick.onLookClick(item.getContractId() + ""));
        // The recall button reports through onCallBackClick, with the same String form of the id
        // as the look button.
        mTv_recall.setOnClickListener(v -> onViewClick.onCallBackClick(item.getContractId() + ""));
    }

    public interface OnViewClick {
        void onLookClick(String contractId);

        void onCallBackClick(String contractId);
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }
}

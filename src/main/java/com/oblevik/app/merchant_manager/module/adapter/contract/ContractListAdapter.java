/*
 * Fills one row per contract with its number, name, sign time, rent start and end, and rent
 * location. A tap on the row container reports only an adapter position, and the caller maps that
 * position back to its own data. The listener from setOnItemClickListener must be set before a
 * tap.
 */
package com.oblevik.app.merchant_manager.module.adapter.contract;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;

import java.util.List;

/**
 * 合同管理 列表界面 适配器
 */

public class ContractListAdapter extends BaseQuickAdapter<RespContractListEntity.DataBeanX.DataBean, BaseViewHolder> {

    private ItemClickListener mListener;

    public ContractListAdapter(int layoutResId, @Nullable List<RespContractListEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespContractListEntity.DataBeanX.DataBean item) {

        // The contract number is shown after a literal prefix in the deadline view, for example
        // number 88 shows the prefix followed by "88".
        helper.setText(R.id.mTv_deadline, "合同号: " + item.getContractNo());
        helper.setText(R.id.mTv_name, item.getContractName());
        helper.setText(R.id.mTv_time, item.getSignTime());
        helper.setText(R.id.mTv_rentTimeStart, item.getContractStartTime());
        helper.setText(R.id.mTv_rentTimeEnd, item.getContractEndTime());
        helper.setText(R.id.mTv_adress, item.getRentLocation());

        // helper.getPosition() runs inside the handler, so the position is read when the row is
        // tapped, not when it is bound.
        helper.setOnClickListener(R.id.mRl, view -> mListener.onItemClick(helper.getPosition()));
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }
}

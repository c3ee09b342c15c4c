/*
 * Binds each contract to a row that shows its name and sign time, with send, edit and delete
 * buttons. Each button passes the row's contract id, turned into a String by concatenation, to one
 * OnViewClick callback, and edit also passes the item's type. The callback is read when a tap
 * happens, so setOnViewClick must be called before any button is tapped.
 */
package com.oblevik.app.merchant_manager.module.adapter.contract;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.MineContractEntity;

import java.util.List;

public class ContractDraftAdapter extends BaseQuickAdapter<MineContractEntity.DataBean, BaseViewHolder> {

    /**
     * Null until setOnViewClick runs, and the click handlers use it without a null check.
     */
    private OnViewClick onViewClick;

    public ContractDraftAdapter(int layoutResId, @Nullable List<MineContractEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineContractEntity.DataBean item) {
        helper.setText(R.id.mTv_title, item.getContractName());
        helper.setText(R.id.mTv_time, item.getSignTime());

        TextView mTv_send = (TextView) helper.getView(R.id.mTv_send);
        TextView mTv_edit = (TextView) helper.getView(R.id.mTv_edit);
        TextView mTv_delete = (TextView) helper.getView(R.id.mTv_delete);

        // The handlers capture the item for this bind, and each convert call replaces them, so a
        // recycled view always reports the contract it currently shows.
        mTv_send.setOnClickListener(v -> onViewClick.onSendClick(item.getContractId() + ""));
        mTv_edit.setOnClickListener(v -> onViewClick.onEditClick(item.getContractId() + "", item.getType()));
        mTv_delete.setOnClickListener(v -> onViewClick.onDeleteClick(item.getContractId() + ""));
    }

    public interface OnViewClick {
        void onEditClick(String contractId, String type);

        void onDeleteClick(String contractId);

        void onSendClick(String contractId);
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

}

/*
 * Binds repair-record entries into rows. Each row shows a heading built from the item and operator
 * name, the remark, the creation time, and a status label whose visibility follows the record's
 * status. Taps on the row's item view are sent as positions to the listener set through
 * setOnItemClickListener. The constructor passes the layout id straight to the superclass and
 * stores the status flag and repair id alongside it.
 */
package com.oblevik.app.merchant_manager.module.adapter.market;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mapfs.mylibrary.R;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;

import java.util.List;

public class RepaireAdapter extends BaseQuickAdapter<RespRepaireDetail.DataBean.RepaireRecordOneVOListBean, BaseViewHolder> {
    public ItemClickListener mListener;
    int repaireId;
    boolean isShowStatus;
    public RepaireAdapter(boolean isShowStatus, int repaireId, int layoutResId, @Nullable List<RespRepaireDetail.DataBean.RepaireRecordOneVOListBean> data) {
        super(layoutResId, data);
        this.isShowStatus = isShowStatus;
        this.repaireId = repaireId;
    }

    @Override
    protected void convert(BaseViewHolder holder, RespRepaireDetail.DataBean.RepaireRecordOneVOListBean item) {
        // String concatenation joins the item and operator name with four dashes. For example,
        // "Inspect" and "Admin" give "Inspect----Admin", and a null part prints as "null".
        holder.setText(R.id.name, item.getItem() + "----" + item.getOperatorName());
        holder.setText(R.id.content, item.getRemark());
        holder.setText(R.id.time, item.getGmtCreate());
        item.getId();
        ImageView unReadImg = holder.getView(R.id.unReadImg);
        TextView status = holder.getView(R.id.status);
        // Both branches set visibility explicitly, because recycled holders would otherwise keep
        // the previous record's state. Status 1 hides the label, any other value shows it, and the
        // unread icon is hidden in both cases.
        if (item.getStatus() == 1) {
            unReadImg.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
        } else {
            unReadImg.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);
        }

        // The lambda calls mListener without a null check, so a listener must be registered before
        // rows are tapped. The position is read from the holder at click time.
        holder.setOnClickListener(R.id.item, view ->
                mListener.onItemClick(holder.getPosition()));
    }

    public void setOnItemClickListener(ItemClickListener listener){
        mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Fills each message row with the entry's source as title, its content, and its date and publish
 * time in two separate text views; the layout is chosen by the caller.
 */
package com.oblevik.app.merchant_manager.module.adapter.message;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<RespMessageList.DataBeanX.DataBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<RespMessageList.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RespMessageList.DataBeanX.DataBean bean) {
        holder.setText(R.id.mTv_title, bean.getSource());
        holder.setText(R.id.mTv_content, bean.getContent());
        holder.setText(R.id.mTv_time, bean.getDate());
        holder.setText(R.id.mTv_time2, bean.getPublishTime());
    }

}

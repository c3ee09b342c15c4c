/*
 * Lists repair workers by name and mobile number, with an ok button on each row that reports the
 * row's position to a listener. UserPhoneAdapter creates one for each group and sets the listener,
 * which looks up the number and places the call.
 */
package com.oblevik.app.merchant_manager.module.view.market;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.market.RespRepaireInfo;

import java.util.List;

public class UseFixerPhoneAdapter extends BaseQuickAdapter<RespRepaireInfo.DataBean.RepaireManVOListBean.RepaireManPOListBean, BaseViewHolder> {
    /**
     * Kept because convert binds rows only for item_fixed_people_list; any other layout leaves
     * rows unbound.
     */
    int layoutResId;
    public ItemClickListener mListener;
    public UseFixerPhoneAdapter(int layoutResId, @Nullable List<RespRepaireInfo.DataBean.RepaireManVOListBean.RepaireManPOListBean> data) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespRepaireInfo.DataBean.RepaireManVOListBean.RepaireManPOListBean item) {
        if (layoutResId == R.layout.item_fixed_people_list) {
            String name = item.getName();
            String phone = item.getMobile();
            helper.setText(R.id.name_show, name);
            helper.setText(R.id.phone, phone);
            helper.setOnClickListener(R.id.ok, v -> {
                // mListener must be set through setOnItemClickListener before a tap, since it is
                // called without a null check.
                mListener.onItemClick(helper.getPosition());
            });
        }
    }

    public interface ItemClickListener {
        void onItemClick(int i);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }
}

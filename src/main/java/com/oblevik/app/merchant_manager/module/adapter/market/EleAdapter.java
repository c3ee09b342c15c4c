/*
 * Binds repair-person records into RecyclerView rows through BaseQuickAdapter. Each row shows the
 * person's name and phone, and a tap on the row's ok view is forwarded as a position to a listener
 * the caller supplies. The constructor keeps the layout id so that convert can choose a binding by
 * layout. Only item_fixed_people_list is handled, so rows built from any other layout are left
 * unbound.
 */
package com.oblevik.app.merchant_manager.module.adapter.market;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.market.RespRepaireInfo;

import java.util.List;

public class EleAdapter extends BaseQuickAdapter<RespRepaireInfo.DataBean.RepaireManVOListBean.RepaireManPOListBean, BaseViewHolder> {
    /**
     * This copies the layout passed to the superclass, because convert switches on it.
     */
    int layoutResId;
    public ItemClickListener mListener;
    public EleAdapter(int layoutResId, @Nullable List<RespRepaireInfo.DataBean.RepaireManVOListBean.RepaireManPOListBean> data) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespRepaireInfo.DataBean.RepaireManVOListBean.RepaireManPOListBean item) {
        switch (layoutResId){
            case R.layout.item_fixed_people_list:
                String name = item.getName();
                String mobile = item.getMobile();
                helper.setText(R.id.name, name);
                helper.setText(R.id.phone, mobile);
                // onClick calls mListener without a null check, so setOnItemClickListener must be
                // called before the user can tap ok. The position is read from the holder at click
                // time, not captured during binding.
                helper.setOnClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(helper.getPosition());
                    }
                });
                break;
        }
    }

    public void setOnItemClickListener(ItemClickListener listener){
        mListener = listener;
    }

    /**
     * This callback receives the position of the tapped row. Only one listener is held at a time,
     * and each setOnItemClickListener call replaces it.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Fills one row per penalty acceptance entry with the merchant name and a status label. An
 * accepted entry shows its accept time in gray and takes no clicks. A pending entry shows an
 * accept prompt in the label's first color and reports taps to mListener with the row position and
 * entry id. hasAward, fixed at construction, decides whether the right-hand panel shows.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import android.content.Context;
import android.support.annotation.Nullable;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishInfo;

import java.util.List;

public class PunishManagerAdapter extends BaseQuickAdapter<RespStaffPunishInfo.DataBean.PenaltyAcceptDetailListBean, BaseViewHolder> {
    Context context;

    /**
     * Zero hides the right-hand panel in every row; any other value shows it.
     */
    int hasAward;

    public PunishManagerAdapter(Context context, int layoutResId, @Nullable List<RespStaffPunishInfo.DataBean.PenaltyAcceptDetailListBean> data, int hasAward) {
        super(layoutResId, data);
        this.context=context;
        this.hasAward=hasAward;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespStaffPunishInfo.DataBean.PenaltyAcceptDetailListBean item) {

        helper.setText(R.id.mTv_companyName,item.getMerchantName());

        String acceptTime = item.getAcceptTime();

        int isAccept = item.getIsAccept();

        View view=helper.getView(R.id.view);

       RelativeLayout layout= helper.getView(R.id.mRlRihgt);


        // The divider view is set to GONE in both branches, so hasAward changes only the panel.
        if(hasAward==0){
            view.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }

        TextView status = helper.getView(R.id.mTv_status);
        // The label's first color list is cached in a view tag keyed by its own ID, so a recycled
        // row that was turned gray can get it back.
        if (status.getTag(R.id.mTv_status) == null) {
            status.setTag(R.id.mTv_status, status.getTextColors());
        }

        if(isAccept==1){
            helper.setText(R.id.mTv_status,"已处理("+acceptTime+")");
            helper.setTextColor(R.id.mTv_status,context.getResources().getColor(R.color.gray_66));
            // A recycled row may still hold a pending row's listener, so it is cleared for
            // accepted entries.
            helper.setOnClickListener(R.id.mTv_status,null);
        }else {
            helper.setText(R.id.mTv_status,"接受处理");
            // Restores the cached colors, e.g. a holder last used for an accepted row goes from
            // gray_66 back to its layout color.
            status.setTextColor((ColorStateList) status.getTag(R.id.mTv_status));
            helper.setOnClickListener(R.id.mTv_status,v->{
                // mListener is not null-checked, so setOnItemClickListener must be called before
                // any pending row is tapped.
                mListener.onItemClick(helper.getPosition(),item.getId(),v);
            });
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position, int penaltyAcceptId,View status);
    }

    public ItemClickListener mListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.mListener=itemClickListener;
    }
}

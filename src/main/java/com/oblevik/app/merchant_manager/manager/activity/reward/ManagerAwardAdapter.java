/*
 * Binds each accept-detail record into a merchant row. Each row shows the merchant name and a
 * status text. If the record is accepted, that text shows the accept time in an inactive gray
 * label. Otherwise it invites a tap, which reports the row position and record id to the
 * ItemClickListener. hasAward is fixed at construction and decides, for every row, whether the
 * right-side status block or the plain view is shown. The owning activity supplies the listener
 * and answers a tap by sending the accept request.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardInfo;

import java.util.List;

public class ManagerAwardAdapter extends BaseQuickAdapter<RespStaffAwardInfo.DataBean.AcceptDetailListBean, BaseViewHolder> {
    Context context;
    /**
     * 0 hides mRlRihgt and shows view; any other value does the reverse.
     */
    int hasAward;

    public ManagerAwardAdapter(Context context, int layoutResId, @Nullable List<RespStaffAwardInfo.DataBean.AcceptDetailListBean> data, int hasAward) {
        super(layoutResId, data);
        this.context = context;
        this.hasAward = hasAward;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RespStaffAwardInfo.DataBean.AcceptDetailListBean item) {
        helper.setText(R.id.mTv_companyName, item.getMerchantName());
        String acceptTime = item.getAcceptTime();
        Integer isAccept = item.getIsAccept();

        RelativeLayout mRlRihgt = helper.getView(R.id.mRlRihgt);
        View view = helper.getView(R.id.view);
        TextView mTvStatus = helper.getView(R.id.mTv_status);
        // The first bind of a TextView stores its layout colors as a tag under its own id, before
        // anything changes them. Later binds restore those colors, so a recycled row that was
        // grayed for an accepted record does not stay gray when it shows an unaccepted one.
        if (mTvStatus.getTag(R.id.mTv_status) == null) {
            mTvStatus.setTag(R.id.mTv_status, mTvStatus.getTextColors());
        }
        if (hasAward == 0) {
            mRlRihgt.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } else {
            mRlRihgt.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
        // A null isAccept, or any value other than 1, is treated as not yet accepted.
        if (isAccept != null && isAccept == 1) {
            helper.setText(R.id.mTv_status, "已领取" + "(" + acceptTime + ")");
            helper.setTextColor(R.id.mTv_status, context.getResources().getColor(R.color.gray_66));
            // Clearing the listener stops a reused view from keeping the tap handler of the row it
            // showed before.
            mTvStatus.setOnClickListener(null);
        } else {
            helper.setText(R.id.mTv_status, "点击领取");
            mTvStatus.setTextColor((ColorStateList) mTvStatus.getTag(R.id.mTv_status));
            // The lambda calls mListener directly, so setOnItemClickListener has to be called
            // before any row can be tapped.
            helper.setOnClickListener(R.id.mTv_status, v -> {
                mListener.onItemClick(helper.getPosition(), item.getId(), v);
            });
        }

    }

    /*item单击事件*/
    public interface ItemClickListener {
        void onItemClick(int position, int id, View v);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public ItemClickListener mListener;
}

/*
 * Binds staff reward records into rows using one of two layouts, fixed by the layout id passed to
 * the constructor, so every row of one instance takes the same branch. Each branch fills content,
 * title and time, joins the company names into tvBoss, hides unReadImg and forwards taps on mRl to
 * ItemClickListener with the row position. The left layout shows readImg when isAccept is 1; the
 * right layout hides it in every case. Any other layout id binds nothing.
 */
package com.oblevik.app.merchant_manager.module.adapter.reward;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardList;

import java.util.List;

public class ManagerRewardAdapter extends BaseQuickAdapter<RespStaffAwardList.DataBeanX.DataBean, BaseViewHolder> {
    public ItemClickListener mListener;
    /**
     * Stored so convert can tell which of the two reward layouts this instance inflates.
     */
    int layoutResId;

    public ManagerRewardAdapter(int layoutResId, @Nullable List<RespStaffAwardList.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder holder, RespStaffAwardList.DataBeanX.DataBean stationBoss) {
        String content;
        String time;
        String title;
        // The layout ids are compared with if/else because resource ids need not be compile-time
        // constants.
        int layoutID = layoutResId;
        if (layoutID == R.layout.item_reward_left_manager) {
            content = stationBoss.getContent();
            time = stationBoss.getGmtCreate();
            title = stationBoss.getTitle();


            holder.setText(R.id.content, content);
            holder.setText(R.id.reward, title);
            holder.setText(R.id.time, time);
            List<String> companys = stationBoss.getCompanys();
            StringBuilder sb = new StringBuilder();
            if (companys != null && companys.size() != 0) {
                // Each name gets a leading "、" and substring(1) drops the first one: ["X", "Y",
                // "Z"] gives "X、Y、Z"; a single name is set directly.
                if (companys.size() > 1) {
                    for (String company : companys) {
                        sb.append("、" + company);
                    }
                    holder.setText(R.id.tvBoss, sb.substring(1, sb.length()));
                } else {
                    holder.setText(R.id.tvBoss, companys.get(0));
                }
            } else {
                // An empty string replaces stale text from a recycled row when there are no
                // companies.
                holder.setText(R.id.tvBoss, "");
            }
            Integer isAccept = stationBoss.getIsAccept();
            ImageView img = holder.getView(R.id.unReadImg);
            ImageView img2 = holder.getView(R.id.readImg);
            // isAccept is unboxed only after the null check; only the value 1 makes readImg
            // visible.
            if (isAccept != null && isAccept == 1) {

                img.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
            } else {

                img.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
            }

            // A tap before setOnItemClickListener has been called reaches a null mListener; the
            // position is taken when tapped.
            holder.setOnClickListener(R.id.mRl, v -> {
                mListener.onItemClick(holder.getPosition());
            });
        } else if (layoutID == R.layout.item_reward_right_manager) {
            content = stationBoss.getContent();
            time = stationBoss.getGmtCreate();
            title = stationBoss.getTitle();
            holder.setText(R.id.content, content);
            holder.setText(R.id.reward, title);
            holder.setText(R.id.time, time);

            ImageView img = holder.getView(R.id.unReadImg);
            ImageView img2 = holder.getView(R.id.readImg);
            Integer isAccept = stationBoss.getIsAccept();
            // Both paths hide both icons, so readImg never shows in this layout.
            if (isAccept != null && isAccept == 1) {
                img.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
            }
            List<String> companys = stationBoss.getCompanys();
            StringBuilder sb = new StringBuilder();
            if (companys != null && companys.size() != 0) {
                if (companys.size() > 1) {
                    for (String company : companys) {
                        sb.append("、" + company);
                    }
                    holder.setText(R.id.tvBoss, sb.substring(1, sb.length()));
                } else {
                    holder.setText(R.id.tvBoss, companys.get(0));
                }
            } else {
                holder.setText(R.id.tvBoss, "");
            }

            // Same tap wiring as the left layout.
            holder.setOnClickListener(R.id.mRl, v -> {
                mListener.onItemClick(holder.getPosition());
            });
        }

    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}

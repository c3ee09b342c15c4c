/*
 * Binds a user's punishment records into rows using one of two layouts, fixed by the constructor's
 * layout id. Both branches fill content, title and time, show unReadImg when isRead is 0 and hide
 * it when it is 1, and forward taps on mRl to ItemClickListener with the row position. The left
 * layout shows readImg when isAccept is 1, while the right layout always hides it. A layout id
 * matching neither leaves the row unbound.
 */
package com.oblevik.app.merchant_manager.module.adapter.reward;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishList;

import java.util.List;

public class PunishAdapter extends BaseQuickAdapter<RespUserPunishList.DataBeanX.DataBean, BaseViewHolder> {
    public ItemClickListener mListener;
    /**
     * Decides which convert branch every row of this instance takes.
     */
    int layoutResId;

    public PunishAdapter(int layoutResId, @Nullable List<RespUserPunishList.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder holder, RespUserPunishList.DataBeanX.DataBean stationBoss) {
        String content;
        String time;
        String title;
        int layout = layoutResId;
        if (layout == R.layout.item_punish_left) {
            content = stationBoss.getContent();
            time = stationBoss.getGmtCreate();
            title = stationBoss.getTitle();
            Integer isAccept = stationBoss.getIsAccept();
            holder.setText(R.id.content, content);
            holder.setText(R.id.reward, title);
            holder.setText(R.id.time, time);
            ImageView img = holder.getView(R.id.unReadImg);
            ImageView img2 = holder.getView(R.id.readImg);
            int isRead = stationBoss.getIsRead();
            // Only 0 and 1 are handled; any other value leaves unReadImg as the recycled row last
            // set it.
            switch (isRead) {
                case 0:
                    img.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    img.setVisibility(View.GONE);
                    break;
            }

            // Checked for null before unboxing; a null isAccept hides readImg.
            if (isAccept != null && isAccept == 1) {
                img2.setVisibility(View.VISIBLE);
            } else {
                img2.setVisibility(View.GONE);
            }


            // mListener must be set before any tap; the position comes from the holder at tap
            // time.
            holder.setOnClickListener(R.id.mRl, v -> {
                mListener.onItemClick(holder.getPosition());
            });
        } else if (layout == R.layout.item_punish_right) {
            content = stationBoss.getContent();
            time = stationBoss.getGmtCreate();
            title = stationBoss.getTitle();
            holder.setText(R.id.content, content);
            holder.setText(R.id.reward, title);
            holder.setText(R.id.time, time);

            ImageView img = holder.getView(R.id.unReadImg);
            ImageView img2 = holder.getView(R.id.readImg);
            Integer isAccept = stationBoss.getIsAccept();
            int isRead = stationBoss.getIsRead();
            switch (isRead) {
                case 0:
                    img.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    img.setVisibility(View.GONE);
                    break;
            }
            // Both outcomes hide readImg, so acceptance is not shown in this layout.
            if (isAccept != null && isAccept == 1) {
                img2.setVisibility(View.GONE);
            } else {
                img2.setVisibility(View.GONE);
            }

            // Same tap forwarding as the left branch.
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

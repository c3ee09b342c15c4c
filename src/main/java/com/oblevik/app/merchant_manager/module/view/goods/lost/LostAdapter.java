/*
 * Binds each lost-and-found item to the lost_item row layout, showing its first image, a claimed
 * label, the name, the description and the publish time. Rows are recycled, so convert sets every
 * view on each call, including hiding the label.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.lost.LostListEntity;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

import java.util.List;

public class LostAdapter extends BaseQuickAdapter<LostListEntity.DataBeanX.DataBean, BaseViewHolder> {
    Activity activity;
    /**
     * Status value that marks an item as claimed.
     */
    private final int HAS = 2;

    public LostAdapter(Activity activity, @Nullable List<LostListEntity.DataBeanX.DataBean> data) {
        super(R.layout.lost_item, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, LostListEntity.DataBeanX.DataBean item) {
        ImageView viewById = (ImageView) holder.getView(R.id.lostPicture);
        // Only the first image is shown; an item with no images passes an empty URL to GlideUtil
        // instead.
        if (item.getLostAndFoundImageList().size() > 0) {//默认取第一张
            GlideUtil.loadImageView(activity, item.getLostAndFoundImageList().get(0).getImageUrl(), viewById);
        } else {
            GlideUtil.loadImageView(activity, "", viewById);
        }
        TextView viewById1 = (TextView) holder.getView(R.id.lostStatus);
        // Status 2 shows the "已认领" (claimed) label, and any other value, such as 1, hides it,
        // which a recycled row that showed the label before needs.
        if (HAS == item.getStatus()) {
            viewById1.setVisibility(View.VISIBLE);
            viewById1.setText("已认领");
        } else {
            viewById1.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvGoodsName, item.getGoogsName());
        // Fixed prefixes are joined to the raw values, so a null remark shows as the text "null".
        holder.setText(R.id.detail, "描述: " + item.getRemark());//物品描述
        holder.setText(R.id.time, "发布时间:" + item.getPublishTime());

    }
}

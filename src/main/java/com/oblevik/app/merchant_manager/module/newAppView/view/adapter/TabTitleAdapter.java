package com.oblevik.app.merchant_manager.module.newAppView.view.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;

import java.util.List;

/**
 * Draws one tab title per XFDFreshTitleEntity entry and styles it from the entry's isSelect flag.
 * The selected tab gets the darker text color and a visible background image, and every other tab
 * gets the lighter color with the image removed. The activity is used only to look up the color
 * resources. The dataBeans field is never assigned here.
 */
public class TabTitleAdapter extends BaseQuickAdapter<XFDFreshTitleEntity.DataBean, BaseViewHolder> {
    Activity activity;
    List<XFDFreshTitleEntity.DataBean>dataBeans;

    public TabTitleAdapter(Activity activity,@Nullable List<XFDFreshTitleEntity.DataBean> data) {
        super(R.layout.tabtiltle, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, XFDFreshTitleEntity.DataBean item) {
        TextView titleName=helper.getView(R.id.titlename);
        ImageView imageView=helper.getView(R.id.imageBg);
        String name = item.getVegetableCollectionName();
        // Both branches set the color and the visibility, so a recycled row never keeps the look
        // of the entry it showed before.
        if (item.getIsSelect()){
            titleName.setTextColor(activity.getResources().getColor(R.color.black_100e01));
            imageView.setVisibility(View.VISIBLE);
        }else {
            titleName.setTextColor(activity.getResources().getColor(R.color.black_A3A29F));
            imageView.setVisibility(View.GONE);
        }

        titleName.setText(name);
    }


}

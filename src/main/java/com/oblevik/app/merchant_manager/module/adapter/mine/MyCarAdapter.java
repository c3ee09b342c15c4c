/*
 * Lists vehicles with a 1-based row number, plate, type description, carrying capacity, load and
 * two pictures loaded with Glide. The delete icon shows only when the adapter is built with
 * isClick true, and its taps go through BaseQuickAdapter's child-click mechanism, so the owner
 * handles them with an item child click listener.
 */
package com.oblevik.app.merchant_manager.module.adapter.mine;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.RespMyCarInfo;

import java.util.List;

public class MyCarAdapter extends BaseQuickAdapter<RespMyCarInfo.DataBean, BaseViewHolder> {
    /**
     * Fixed at construction; all rows share it, so switching the delete icon on or off needs a new
     * adapter.
     */
    boolean isClick;
    List<RespMyCarInfo.DataBean> data;
    private Context context;

    public MyCarAdapter(boolean isClick, int layoutResId, @Nullable List<RespMyCarInfo.DataBean> data, Context context) {
        super(layoutResId, data);
        this.isClick = isClick;
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RespMyCarInfo.DataBean bean) {

        // The empty-string prefix turns the number into text so setText takes it as text, not as a
        // string resource id; the first row shows "1".
        holder.setText(R.id.mTv_index, "" + (holder.getPosition() + 1));
        ImageView mImgDel = holder.getView(R.id.deleteCar);
        // Registered on every row even when the icon is hidden; a hidden view receives no taps.
        holder.addOnClickListener(R.id.deleteCar);
        if (isClick) {
            mImgDel.setVisibility(View.VISIBLE);
        } else {
            mImgDel.setVisibility(View.GONE);
        }

        holder.setText(R.id.carNum, bean.getPlateNumber());
        holder.setText(R.id.mTvCarMode, bean.getCarTypeDesc());
        holder.setText(R.id.mTv_weight, bean.getCarryingCapacity());
        holder.setText(R.id.mTvRuleleWeight, bean.getLoad());
        ImageView mImg = holder.getView(R.id.mImg1);
        ImageView mImg2 = holder.getView(R.id.mImg2);
        Glide.with(context).load(bean.getPicture()).into(mImg);
        Glide.with(context).load(bean.getBackPicture()).into(mImg2);
    }

}

/*
 * Renders goods items as one text line of name, the getPrivace value and the unit. Each row has an
 * image loaded through GlideUtil, or the no_dataurl placeholder when the URL is null or empty.
 * Taps on the row container report a position to the listener from setOnItemClickListener, which
 * must be set before a tap.
 */
package com.oblevik.app.merchant_manager.module.adapter.goods;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

import java.util.List;

/**
 * 左侧货品二级分类的列表
 */

public class LeftRecyclerAdapter extends BaseQuickAdapter<RespBusinessCategoryList.DataBeanX.VegeListBean.DataBean, BaseViewHolder> {

    public ItemClickListener mListener;
   Context context;

    public LeftRecyclerAdapter(Context context, int layoutResId, @Nullable List<RespBusinessCategoryList.DataBeanX.VegeListBean.DataBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespBusinessCategoryList.DataBeanX.VegeListBean.DataBean item) {

        // Two spaces follow the name, and the value and unit are joined with no space. For
        // example, name A, value 5 and unit kg give "A  5kg".
        helper.setText(R.id.mTv, item.getVegeName() + "  " + item.getPrivace() + item.getUnit());

        String url = item.getUrl();
        // Null and empty URLs both get the placeholder, so GlideUtil only ever receives a
        // non-empty string.
        if (url != null) {
            if ("".equals(url)) {
                helper.setImageResource(R.id.img, R.mipmap.no_dataurl);
            } else {
                GlideUtil.loadImageView(context,url,(ImageView)helper.getView(R.id.img));
            }
        } else {
            helper.setImageResource(R.id.img, R.mipmap.no_dataurl);
        }

        // The position is read when the row is tapped, not when it is bound.
        helper.setOnClickListener(R.id.mRl, view -> mListener.onItemClick(helper.getPosition()));
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }
}

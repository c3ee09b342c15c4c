/*
 * Binds RespBanner entries into rows for BaseQuickAdapter, showing an image, a title and a publish
 * time. Row taps are reported as positions through an ItemClickListener that the caller registers.
 */
package com.oblevik.app.merchant_manager.module.adapter.banner;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.banner.RespBanner;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<RespBanner.DataBeanX.DataBean,BaseViewHolder>{
    /**
     * Holds only the image URL of the row being bound, and each convert call overwrites it.
     */
    private String img;
    public BannerAdapter(int layoutResId, @Nullable List<RespBanner.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespBanner.DataBeanX.DataBean item) {
        ImageView mImg_banner = helper.getView(R.id.mImg_banner);
        img = item.getImg();
        // A null or empty URL shows the no_dataurl image directly. Otherwise the same image is
        // passed to GlideUtil as the fallback if loading fails.
        if (img != null && !"".equals(img)){
            GlideUtil.loadImageViewError(mContext,img, mImg_banner,0, R.mipmap.no_dataurl);
        }else {
            mImg_banner.setImageResource(R.mipmap.no_dataurl);
        }

        helper.setText(R.id.mTv_title,item.getTitle());
        helper.setText(R.id.mTv_time,item.getPublishTime());

        //点击事件监听器
        helper.setOnClickListener(R.id.mLiner, v -> mListener.onItemClick(helper.getPosition()));
    }


    // 自定义接口，用于回调
    public interface ItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onItemClick(int position);
    }

    /**
     * Every row tap calls this without a null check, so it must be set through
     * setOnItemClickListener before rows can be tapped.
     */
    public ItemClickListener mListener;

    // 自定义方法，设置监听将监听器注册为全局变量
    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }
}

/*
 * Binds each market-price search result to a row showing the product image, name, spec, average
 * price with unit, and publish date. These are the same fields the detailed price-list layout
 * uses. The activity is kept only as the context GlideUtil uses to load images.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceSearchEntity;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

import java.util.List;

/***
 * 行情搜索
 * **/
public class FreshSearchAdapter extends BaseQuickAdapter<FreshPriceSearchEntity.DataBeanX.DataBean, BaseViewHolder>{
    Activity activity;
    public FreshSearchAdapter(Activity activity,int layoutResId, @Nullable List<FreshPriceSearchEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, FreshPriceSearchEntity.DataBeanX.DataBean item) {
        /**模块**/
        ImageView log_img = helper.getView(R.id.log_img);
        TextView title = helper.getView(R.id.title);
        TextView time =  helper.getView(R.id.time);
        TextView stable =  helper.getView(R.id.stable);
        TextView price =  helper.getView(R.id.price);
        // Every field is set on every bind, so a recycled row never shows text left over from an
        // earlier item.
        GlideUtil.loadImageView(activity,item.getUrl(),log_img);
        title.setText(item.getProdname());
        stable.setText("规格: "+item.getSpecinfo());
        // Price and unit are joined with no separator. For example, "12" and "/kg" give "12/kg".
        price.setText(item.getAvgprice() + item.getUnitinfo());
        time.setText("更新日期: " + item.getPubdate());

    }
}

/*
 * Renders market-price entries in one of two row layouts, chosen by the layout id passed to the
 * constructor. item_fresh_list rows get only fixed header captions. item_fresh_list2 rows show the
 * product image, name, spec, average price with unit, and publish date. Any other layout id leaves
 * rows as they are.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceDetailEntity;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

import java.util.List;

/***
 * 行情主页
 * **/
public class FreshPriceAdapter extends BaseQuickAdapter<FreshPriceDetailEntity.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Kept because convert switches on it. It holds the same id passed to super, so the views
     * looked up in each case exist in the inflated row.
     */
    int layoutId ;
    /**
     * Passed to GlideUtil as the context for loading images.
     */
    Activity activity;
    public FreshPriceAdapter(Activity activity,int layoutResId, @Nullable List<FreshPriceDetailEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.layoutId = layoutResId;
        this.activity = activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, FreshPriceDetailEntity.DataBeanX.DataBean item) {
        /**模块**/
        switch (layoutId){
            // Every row in this layout gets the same fixed captions, so the item's data is not
            // used here.
            case R.layout.item_fresh_list:
                TextView logImg = helper.getView(R.id.title);
                TextView stableTv =  helper.getView(R.id.time);
                stableTv.setText("日期");
                logImg.setText("标题");
                break;
            case R.layout.item_fresh_list2:
                ImageView log_img = helper.getView(R.id.log_img);
                TextView title = helper.getView(R.id.title);
                TextView time =  helper.getView(R.id.time);
                TextView stable =  helper.getView(R.id.stable);
                TextView price =  helper.getView(R.id.price);
                GlideUtil.loadImageView(activity,item.getUrl(),log_img);
                title.setText(item.getProdname());
                stable.setText("规格: "+item.getSpecinfo());
                // Average price and unit are joined with no separator. For example, "3.5" and
                // "/kg" give "3.5/kg", so the unit text has to carry its own leading symbol.
                price.setText(item.getAvgprice() + item.getUnitinfo());
                time.setText("更新日期: " + item.getPubdate());
                break;
            default:
                break;
        }
    }
}

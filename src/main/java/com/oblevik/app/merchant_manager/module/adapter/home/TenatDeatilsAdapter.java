/*
 * Fills each site row from a RepairSiteBean.DataBean: a rent status label and colour, an expiry
 * line for rented sites, the area name with site area, the site name and an outside image. The
 * hosting Activity is kept to read colour resources, the layout id comes from the caller, and
 * BaseQuickAdapter calls convert for each bound row.
 */
package com.oblevik.app.merchant_manager.module.adapter.home;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.module.view.banner.BannerActivity;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.app.merchant_manager.utils.StringUtils;

import java.util.List;

public class TenatDeatilsAdapter extends BaseQuickAdapter<RepairSiteBean.DataBean, BaseViewHolder> {

    Activity activity;


    public TenatDeatilsAdapter(Activity activity,int layoutResId, @Nullable List<RepairSiteBean.DataBean> data) {
        super(layoutResId,data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RepairSiteBean.DataBean item) {

        RelativeLayout isValidRl = baseViewHolder.getView(R.id.isValidRl);
        TextView tvType=baseViewHolder.getView(R.id.type);
        ImageView ivTime=baseViewHolder.getView(R.id.time);
        // A beRented value of 0 means not rented; any other value is handled as rented.
        if (item.getBeRented()==0){//未租赁(0)
            tvType.setTextColor(activity.getResources().getColor(R.color.green_09bb07));
            tvType.setText("未租赁");
            ivTime.setVisibility(View.GONE);
            // The expiry text is cleared in both branches because a recycled row would otherwise
            // keep the previous item's text.
            baseViewHolder.setText(R.id.beRented,"");

        }else {//已租赁
            ivTime.setVisibility(View.VISIBLE);
            tvType.setTextColor(activity.getResources().getColor(R.color.red_c04));
            tvType.setText("已租赁");
            baseViewHolder.setText(R.id.beRented,"");
            String endCommiotionDate = item.getCurrContractEndTime();
            // Only an end time containing a hyphen is shown; each hyphen becomes a dot, so x-y-z
            // shows as x.y.z followed by the expiry suffix. A null or hyphenless value leaves the
            // text cleared above.
            if (endCommiotionDate!=null && endCommiotionDate.contains("-")){
                String replace = endCommiotionDate.replace("-", ".");
                if (StringUtils.isEmptyString(replace)){
                    baseViewHolder.setText(R.id.beRented,"");
                }else {
                    baseViewHolder.setText(R.id.beRented,replace+"到期");
                }
            }
        }

        baseViewHolder.setText(R.id.site,item.getAreaName()+" "+getStr(item.getSiteArea()));
        baseViewHolder.setText(R.id.address,item.getSiteName());

        ImageView imageView = baseViewHolder.getView(R.id.image);
        // The loading context comes from BannerActivity.getActivity(), not from this adapter's
        // activity field.
        GlideUtil.loadImageViewError(BannerActivity.getActivity(), item.getOutsideImage(), imageView, 0, R.mipmap.no_dataurl);
    }

    /**
     * Treats null, empty and the literal "null" alike as blank.
     */
    public String getStr(String str){
        if (TextUtils.isEmpty(str)){
            return "";
        }else if ("null".equals(str)){
            return "";
        }else {
            return str;
        }
    }
}

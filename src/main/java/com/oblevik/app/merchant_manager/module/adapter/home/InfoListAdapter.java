/*
 * Binds each rental record of a merchant into the merchant_list_item layout through
 * BaseQuickAdapter, which calls convert once for each bound row. Every text field passes through
 * getStr, so missing values show as blank text.
 */
package com.oblevik.app.merchant_manager.module.adapter.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantListInfoBean;

import java.util.List;

public class InfoListAdapter extends BaseQuickAdapter<MerchantListInfoBean.DataBean.RentInfoListBean, BaseViewHolder> {



    public InfoListAdapter( @Nullable List<MerchantListInfoBean.DataBean.RentInfoListBean> data) {
        super(R.layout.merchant_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MerchantListInfoBean.DataBean.RentInfoListBean data) {

        // The heading number is the row's layout position plus one, so the first row shows the
        // rental-info label followed by 1.
        baseViewHolder.setText(R.id.rentName,"租赁信息"+(baseViewHolder.getLayoutPosition()+1));
        baseViewHolder.setText(R.id.area,getStr(data.getArea()));
        // Appending "" turns a null value into the text "null", which getStr then blanks.
        baseViewHolder.setText(R.id.contractNo,getStr(data.getRentNo()+""));
        baseViewHolder.setText(R.id.type,getStr(data.getRentType()+""));
        baseViewHolder.setText(R.id.time,getStr(data.getRentPeriod()));
        baseViewHolder.setText(R.id.companyName,getStr(data.getMerchantName()+""));
        baseViewHolder.setText(R.id.companyUnitCode,getStr(data.getSocialInfoCode()+""));
        baseViewHolder.setText(R.id.saleType,getStr(data.getBusinessScope()+""));
    }

    /**
     * Returns empty text for null, empty or the literal "null"; any other string passes through
     * unchanged.
     */
    public String getStr(String sb) {

        if ("null".equals(sb)) {
            return "";
        } else {
            if (TextUtils.isEmpty(sb)) {
                return "";
            }
            return sb;
        }
    }
}

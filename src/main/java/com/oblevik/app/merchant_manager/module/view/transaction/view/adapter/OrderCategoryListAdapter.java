/*
 * Binds the lines of an order detail: vegetable name, unit price, quantity with unit, actual
 * amount and total amount. Each is shown as a dash when its source string is empty or null.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.OrderDetailEntity;

import java.util.List;

public class OrderCategoryListAdapter extends BaseQuickAdapter<OrderDetailEntity.DataBean.InfoVOListBean, BaseViewHolder> {
    public OrderCategoryListAdapter(@Nullable List<OrderDetailEntity.DataBean.InfoVOListBean> data) {
        super(R.layout.order_category_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.DataBean.InfoVOListBean item) {
        // The unit is the part after the first slash of the unit price, so "3.5/kg" gives "kg".
        // With no slash the unit stays a dash, so a quantity of 10 shows as "10-".
        String unit = "-";
        String unitPrice = item.getUnitPrice();
        if (!TextUtils.isEmpty(unitPrice)){
            String[] split = unitPrice.split("/");
            if (split.length>=2){
                 unit = split[1];
            }
        }

        helper.setText(R.id.categoryName,changeName( item.getVegetableName()));
        helper.setText(R.id.priceCal,changeName( item.getUnitPrice()));
        helper.setText(R.id.load,changeName(item.getNum() + unit));
        String ac =  changeName( item.getActualPrice());
        String sumtotal =  changeName( item.getPrice() );
        // The yuan character is appended only to real amounts, so an empty amount shows a bare
        // dash.
        helper.setText(R.id.reallyMoney,"-".equals(ac) ? "-" : ac+"元");
        helper.setText(R.id.totalMoney,"-".equals(sumtotal) ? "-" : sumtotal+"元");
    }
    public String changeName( String change){
        return TextUtils.isEmpty(change) ? "-" : change;
    }
}

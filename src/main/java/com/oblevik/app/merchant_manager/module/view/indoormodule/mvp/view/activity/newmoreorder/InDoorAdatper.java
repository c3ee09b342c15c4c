/*
 * Binds each order record to one indoor_item row. It fills the row's labels from the record and
 * hides the car image when the plate number is empty. It shows the entry fee or the deposit fee,
 * depending on the order type passed to the constructor. It also joins the vegetable names into
 * one line and rewrites the arrival time into another pattern.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.freshfood.common.uitls.DateUtils;

import java.util.List;

public class InDoorAdatper extends BaseQuickAdapter<OrderListBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * The type string is kept for the adapter's whole life, so every row shows the same kind of
     * fee; a different type needs a new adapter.
     */
    public InDoorAdatper(@Nullable List<OrderListBean.DataBeanX.DataBean> data, String type) {
        super(R.layout.indoor_item, data);
        this.orderType = type;
    }

    /**
     * Redraws every row from the current data list without changing it.
     */
    public void fresh() {
        notifyDataSetChanged();
    }

    String orderType;

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBeanX.DataBean item) {

        helper.setText(R.id.orderType, item.getOrderType());
        TextView carPlate = helper.getView(R.id.carPlate);

        carPlate.setText(item.getDriverPlateNumber());
        ImageView img = helper.getView(R.id.carImage);
        // The check reads the TextView after it has been set, so a null and an empty plate number
        // both hide the car image.
        if (TextUtils.isEmpty(carPlate.getText().toString())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
        }
        // Only an exact match on this string shows the entry fee; any other type, including null,
        // falls to the deposit fee.
        if ("出门单".equals(orderType)) {
            helper.setText(R.id.money, item.getEntryFee());
        } else {
            helper.setText(R.id.money, item.getDepositFee());
        }
        // Each name gets a trailing "、" and the last character is then cut off, so ["A", "B"]
        // becomes "A、B、" and then "A、B"; a null or empty list gives an empty label.
        if (item.getVegetableList() != null && item.getVegetableList().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.getVegetableList().size(); i++) {
                builder.append(item.getVegetableList().get(i)).append("、");
            }

            helper.setText(R.id.type2, builder.substring(0, builder.length() - 1));
        } else {
            helper.setText(R.id.type2, "");
        }
        helper.setText(R.id.type, item.getCarType());
        helper.setText(R.id.carLoad, item.getLoadStatus());
        // The arrival time is parsed with the first pattern and written back with the second, so
        // the text must match "yyyy-MM-dd HH:mm" for the conversion to apply.
        helper.setText(R.id.date, DateUtils.getInstance().string2Date2DateString(item.getArrivalTime(), "yyyy-MM-dd HH:mm", "yyyy年MM月dd日 HH:mm"));
        helper.setText(R.id.status2, item.getStatus());
    }
}

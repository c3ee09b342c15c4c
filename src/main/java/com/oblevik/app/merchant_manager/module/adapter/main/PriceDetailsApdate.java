/*
 * Renders the price rows of a PriceDetailsBean in the same main_viewholder layout and
 * PriceViewHolder as the main price list, showing the product name with low, high and average
 * price per jin. Unlike that list, these rows have no click handling.
 */
package com.oblevik.app.merchant_manager.module.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.PriceDetailsBean;

import java.util.List;

public class PriceDetailsApdate extends RecyclerView.Adapter<PriceViewHolder> {

    private Context context;
    private List<PriceDetailsBean.DataBeanX.DataBean> list;

    public PriceDetailsApdate(Context context, List<PriceDetailsBean.DataBeanX.DataBean> list) {

        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PriceViewHolder(LayoutInflater.from(context).inflate(R.layout.main_viewholder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder priceViewHolder, int i) {

        priceViewHolder.pinming.setText(list.get(i).getProdname());
        // The per-jin suffix is appended to whatever the getter returns, so a price of 3 shows as
        // 3/斤.
        priceViewHolder.dijia.setText(list.get(i).getLowprice() + "/斤");
        priceViewHolder.gaojia.setText(list.get(i).getHighprice() + "/斤");
        priceViewHolder.junjia.setText(list.get(i).getAvgprice() + "/斤");

        // Rows alternate between two backgrounds by position, with even positions taking #FFFDF3;
        // setting both cases keeps recycled rows from showing a stale colour.
        if (i%2==0){
            priceViewHolder.rl.setBackgroundColor(Color.parseColor("#FFFDF3"));
        }else {
            priceViewHolder.rl.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

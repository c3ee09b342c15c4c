/*
 * Shows products with their low, high and average prices, one main_viewholder row per
 * PriceBean.DataBean, using PriceViewHolder for the cached views. Binding writes the four text
 * fields, attaches click listeners that each open MarketDetailsActivity, and shades rows
 * alternately by position. The list reference is kept as passed and must not be null, since
 * getItemCount reads its size.
 */
package com.oblevik.app.merchant_manager.module.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.PriceBean;
import com.oblevik.app.merchant_manager.module.view.home.MarketDetailsActivity;

import java.util.List;

public class PriceApdate extends RecyclerView.Adapter<PriceViewHolder> {

    private Context context;
    private List<PriceBean.DataBean> list;

    public PriceApdate(Context context, List<PriceBean.DataBean> list) {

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
        // Each price is concatenated with a per-jin unit suffix, so a low price of 2.5 shows as
        // 2.5/斤.
        priceViewHolder.dijia.setText(list.get(i).getLowprice() + "/斤");
        priceViewHolder.gaojia.setText(list.get(i).getHighprice() + "/斤");
        priceViewHolder.junjia.setText(list.get(i).getAvgprice() + "/斤");

        // Tapping the product name, any of the three prices or the whole row starts
        // MarketDetailsActivity with no extras, so the screen opened does not depend on which item
        // was tapped. Listeners are replaced on each bind, since holders are reused.
        priceViewHolder.pinming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MarketDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        priceViewHolder.dijia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MarketDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        priceViewHolder.gaojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MarketDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        priceViewHolder.junjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MarketDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        priceViewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MarketDetailsActivity.class);
                context.startActivity(intent);
            }
        });

            // Even positions (0, 2, 4) get #FFFDF3 and odd ones #FFFFFF; both branches set a
            // colour so a reused holder never keeps the shade of its previous position.
            if (i%2==0){
                priceViewHolder.rl.setBackgroundColor(Color.parseColor("#FFFDF3"));
            }else {
                priceViewHolder.rl.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly; changes to the list appear only after the
        // adapter is notified.
        return list.size();
    }
}

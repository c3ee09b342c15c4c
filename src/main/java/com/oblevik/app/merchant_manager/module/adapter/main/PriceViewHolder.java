/*
 * Holds the product-name, three price and row-container views, looked up once from an inflated
 * main_viewholder row, so both price adapters can bind text and listeners without repeated
 * findViewById calls.
 */
package com.oblevik.app.merchant_manager.module.adapter.main;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

public class PriceViewHolder extends RecyclerView.ViewHolder {

    public TextView pinming, dijia, junjia, gaojia, danwei, riqi;
    public RelativeLayout rl;

    public PriceViewHolder(@NonNull View itemView) {
        super(itemView);
        pinming=itemView.findViewById(R.id.pinming);
        dijia=itemView.findViewById(R.id.dijia);
        junjia=itemView.findViewById(R.id.junjia);
        gaojia=itemView.findViewById(R.id.gaojia);
        rl=itemView.findViewById(R.id.rl);

    }
}

/*
 * Shows one ImageView per InfoImageBean, loading each image with Glide from the bean's getName
 * value.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.InfoImageBean;

import java.util.List;

public class ShowImgAdapter extends RecyclerView.Adapter<ShowImgAdapter.ShowImgHolder> {
    private Context context;
    private List<InfoImageBean> list;

    public ShowImgAdapter(Context context, List<InfoImageBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShowImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ShowImgHolder(LayoutInflater.from(context).inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShowImgHolder holder, int position) {
        // Glide takes getName as the image source. Calling into on a recycled holder replaces any
        // load still pending on that ImageView, so a reused row does not show the previous item's
        // picture.
        Glide.with(context).load(list.get(position).getName()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ShowImgHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ShowImgHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires img_detail in item_img to be an ImageView.
            imageView = (ImageView) itemView.findViewById(R.id.img_detail);
        }
    }
}

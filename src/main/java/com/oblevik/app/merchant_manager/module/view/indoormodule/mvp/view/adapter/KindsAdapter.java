/*
 * Adapter over a list of strings that inflates kind_base for each created row and keeps the row's
 * img image view. Binding leaves the row as inflated, and the item count is a fixed 0, so the list
 * passed in does not change how many rows appear.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class KindsAdapter extends RecyclerView.Adapter<KindsAdapter.KindsHolder> {

    private Context context;
    private List<String> list;

    public KindsAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public KindsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new KindsHolder(LayoutInflater.from(context).inflate(R.layout.kind_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KindsHolder kindsHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class KindsHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public KindsHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once, when the holder is created, so a recycled holder
            // reuses it without searching the view tree again.
            imageView=itemView.findViewById(R.id.img);
        }
    }

}

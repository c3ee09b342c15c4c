/*
 * Shows a list of strings in a RecyclerView, with one TextView row per string inflated from
 * ios_popw_base. The row count and the row text both come from list, and rows are inflated with
 * the context of the parent view.
 */
package com.oblevik.app.merchant_manager.module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

import java.util.ArrayList;
import java.util.List;

public class IosPopwAdapter extends RecyclerView.Adapter<IosPopwAdapter.IosPopwViewHolder> {
    private Context context;
    private List<String> list = new ArrayList<>();

    public IosPopwAdapter() {
    }

    public IosPopwAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public IosPopwViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new IosPopwViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ios_popw_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IosPopwViewHolder iosPopwViewHolder, int i) {
        // Row i shows list element i as it is, with no formatting.
        iosPopwViewHolder.name.setText(list.get(i));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class IosPopwViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public IosPopwViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.popw_item_name);
        }
    }
}

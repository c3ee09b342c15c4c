/*
 * Adapts a list of strings to a RecyclerView whose rows are inflated from pastype_base; each
 * holder keeps only its root view.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class PastTypeBase extends RecyclerView.Adapter<PastTypeBase.PastTypeViewHolder> {
    private List<String> list;
    private Context context;

    public PastTypeBase(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PastTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving it to RecyclerView to attach the view.
        return new PastTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.pastype_base,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PastTypeViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, so that list must not be null.
        return list.size();
    }
    class PastTypeViewHolder extends RecyclerView.ViewHolder {
        public PastTypeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}

/*
 * Lists up to five named entries from a SouBean list, with each row showing a name and reporting
 * that name and its id to the Click listener when tapped. The list is held by reference and
 * indexed by position both during binding and at tap time. setClick has to be called before any
 * row is tapped.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SouBean;

import java.util.List;

public class GongApdater extends RecyclerView.Adapter<GongApdater.GongHolder> {
    private Context context;
    private List<SouBean> list;
    private Click click;

    public GongApdater(List<SouBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    public interface Click {
        public void getClick(String name, int id);
    }

    @NonNull
    @Override
    public GongHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the row keeps the layout params
        // declared in gong_base.
        return new GongHolder(LayoutInflater.from(context).inflate(R.layout.gong_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GongHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());

        // Set again on every bind because holders are reused; position is fixed at bind time and
        // the list is read again when the tap happens.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the callback when the list has become empty by the time of the tap.
                if (list.size() > 0) {
                    click.getClick(list.get(position).getName(),list.get(position).getId());
                }
            }
        });
    }

    public void setClick(Click click) {
        this.click = click;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five: with 8 entries RecyclerView only binds positions 0 to 4, and
        // the rest stay in the list without being shown.
        if (list.size() > 5) {
            return 5;
        }
        return list.size();
    }


    class GongHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public RelativeLayout click;


        public GongHolder(@NonNull View itemView) {
            super(itemView);
            click = (RelativeLayout) itemView.findViewById(R.id.click);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }
}

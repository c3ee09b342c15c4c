/*
 * Lists every gate from the gate list, one row per gate showing its name, and reports a tapped
 * gate's name, longitude and latitude to the Clik listener. getItemCount applies no cap, so every
 * entry gets a row. setClik must be called before any row is tapped.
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
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.GpsSelectBean;

import java.util.List;

public class GpsSelectAdapter extends RecyclerView.Adapter<GpsSelectAdapter.GpsSelectHolder> {
    private Context context;
    private List<GpsSelectBean.DataBean.GateListBean> list;
    private Clik clik;

    public GpsSelectAdapter(List<GpsSelectBean.DataBean.GateListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public GpsSelectHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the row keeps the layout params
        // declared in gps_select_grbase.
        return new GpsSelectHolder(LayoutInflater.from(context).inflate(R.layout.gps_select_grbase, viewGroup, false));
    }


    /**
     * Callback for a chosen gate; longitude comes before latitude.
     */
    public interface Clik {
        public void getClik(String name, double longitude, double latitude);
    }

    @Override
    public void onBindViewHolder(@NonNull GpsSelectHolder holder, final int position) {
        holder.name.setText(list.get(position).getGateName());
        // Set again on every bind because holders are reused; the gate at the bind-time position
        // is read when the tap happens.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clik.getClik(list.get(position).getGateName(), list.get(position).getLongitude(), list.get(position).getLatitude());
            }
        });
    }


    @Override
    public int getItemCount() {
        // No cap: a list of 20 gates produces 20 rows, and an empty list produces none.
        return list.size();
    }


    public void setClik(Clik clik) {
        this.clik = clik;
    }

    /**
     * Caches the gate name text and the clickable container once per row view.
     */
    class GpsSelectHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public RelativeLayout click;


        public GpsSelectHolder(@NonNull View itemView) {
            super(itemView);
            click = (RelativeLayout) itemView.findViewById(R.id.click);
            name = (TextView) itemView.findViewById(R.id.name);

        }
    }
}

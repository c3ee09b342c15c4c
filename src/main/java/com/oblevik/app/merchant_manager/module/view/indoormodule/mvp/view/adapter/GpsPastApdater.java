/*
 * Shows up to five previously used addresses from the address history list and reports a tapped
 * address's name, longitude and latitude to the Clik listener. The list is held by reference and
 * read by position both at bind time and at tap time. setClik must be called before any row can be
 * tapped.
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

public class GpsPastApdater extends RecyclerView.Adapter<GpsPastApdater.GpsPastHolder> {
    private Context context;
    private List<GpsSelectBean.DataBean.AddressHistoryListBean> list;
    private Clik clik;

    public GpsPastApdater(List<GpsSelectBean.DataBean.AddressHistoryListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    public interface Clik {
        public void getClik(String name,double longitude,double latitude);
    }

    @NonNull
    @Override
    public GpsPastHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the row keeps the layout params
        // declared in gps_past_base.
        return new GpsPastHolder(LayoutInflater.from(context).inflate(R.layout.gps_past_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GpsPastHolder holder, final int position) {
        holder.name.setText(list.get(position).getAddrName());
        // The callback reads the list at the bind-time position when the tap happens, so it
        // reports whatever entry is then at that index.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments go name, longitude, latitude, in the order the interface declares.
                clik.getClik(list.get(position).getAddrName(),list.get(position).getLongitude(),list.get(position).getLatitude());
            }
        });
    }

    public void setClik(Clik clik) {
        this.clik = clik;
    }

    @Override
    public int getItemCount() {
        // History is capped at five rows; a shorter list shows every entry.
        if(list.size()>5){
            return 5;
        }
        return list.size();
    }


    /**
     * Caches the name text and the clickable container so binding does no view lookups.
     */
    class GpsPastHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public RelativeLayout click;


        public GpsPastHolder(@NonNull View itemView) {
            super(itemView);
            click = (RelativeLayout) itemView.findViewById(R.id.click);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }
}

/*
 * Shows up to five AMap POI search results as address rows and hands the chosen one to the Clik
 * listener. Each row shows province, city and direction on its first line and the snippet on its
 * second. A tap sends all four parts joined into one name, together with the POI's longitude and
 * latitude. The listener from setClik has to be set before a row can be tapped.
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

import com.amap.api.services.core.PoiItem;
import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class GpsAdapter extends RecyclerView.Adapter<GpsAdapter.GpsHolder> {
    private Context context;
    private List<PoiItem> list;
    private Clik clik;

    public GpsAdapter(List<PoiItem> list, Context context) {
        this.list = list;
        this.context = context;
    }


    public interface Clik {
        /**
         * Longitude is passed before latitude, matching the order in which they are read from the
         * POI's LatLonPoint.
         */
        public void getClik(String name, double longitude, double latitude);
    }

    @NonNull
    @Override
    public GpsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GpsHolder(LayoutInflater.from(context).inflate(R.layout.selectaddress_ryc_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GpsHolder holder, final int position) {
        // Parts are joined with no separator, so a null part appears as the text null.
        holder.name1.setText(list.get(position).getProvinceName() + list.get(position).getCityName() + list.get(position).getDirection());
        holder.name2.setText(list.get(position).getSnippet());
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported name is the first line followed by the snippet, so it is longer
                // than either line shown in the row. The coordinates come from the POI's
                // LatLonPoint, which must be non-null.
                clik.getClik(list.get(position).getProvinceName() + list.get(position).getCityName() + list.get(position).getDirection() + list.get(position).getSnippet(),list.get(position).getLatLonPoint().getLongitude(),list.get(position).getLatLonPoint().getLatitude());
            }
        });
    }

    public void setClik(Clik clik) {
        this.clik = clik;
    }

    @Override
    public int getItemCount() {
        // Only the first five results get rows: with 12 results, positions 5 to 11 are never
        // bound.
        if(list.size()>5){
            return 5;
        }
        return list.size();
    }


    /**
     * Caches both address text views and the clickable container once per row view.
     */
    class GpsHolder extends RecyclerView.ViewHolder {
        public TextView name1, name2;
        public RelativeLayout click;


        public GpsHolder(@NonNull View itemView) {
            super(itemView);
            name1 = (TextView) itemView.findViewById(R.id.addressName);
            name2 = (TextView) itemView.findViewById(R.id.addressDetail);
            click = (RelativeLayout) itemView.findViewById(R.id.click);
        }
    }
}

/*
 * Creates one order_info_rc_base row per string in the list. The row at position 0 shows the
 * yellow image, and every other row shows the gray one instead.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class OrderInfoAdapter extends RecyclerView.Adapter<OrderInfoAdapter.OrderInfoViewHolder> {


    private Context context;
    private List<String> list;

    public OrderInfoAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public OrderInfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.order_info_rc_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderInfoViewHolder orderInfoViewHolder, int i) {
        // Both images are set in each branch because holders are recycled: a holder first bound at
        // position 0 and later reused for position 3 would otherwise keep its yellow image visible
        // beside the gray one.
        if (i==0){
            orderInfoViewHolder.yellow.setVisibility(View.VISIBLE);
            orderInfoViewHolder.gray.setVisibility(View.GONE);
        }else {
            orderInfoViewHolder.yellow.setVisibility(View.GONE);
            orderInfoViewHolder.gray.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Only the size of the list matters to this adapter; for example, three strings give three
        // rows, the first yellow and the other two gray.
        return list.size();
    }

    class OrderInfoViewHolder extends RecyclerView.ViewHolder{

        public ImageView yellow,gray;
        public TextView date,name,status;



        public OrderInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            yellow=itemView.findViewById(R.id.yellow);
            gray=itemView.findViewById(R.id.gray);
            date=itemView.findViewById(R.id.date);
            name=itemView.findViewById(R.id.name);
            // The status view is looked up by the id staatus, spelled as the layout names it.
            status=itemView.findViewById(R.id.staatus);
        }
    }
}

/*
 * Shows a list of category names and highlights one selected row. isClicks keeps one boolean per
 * GgBean and is built in the constructor from the list's size. A tap clears all flags, sets the
 * tapped one, redraws the whole list and reports the item's id through the Click listener.
 * onBindViewHolder colours each name green or black from its flag.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.adapter.categroy.CategroyOneAdapter;
import com.oblevik.app.merchant_manager.module.bean.goods.GgBean;

import java.util.ArrayList;
import java.util.List;

public class CategroyOneAdapter2 extends RecyclerView.Adapter<CategroyOneAdapter2.CategroyOneViewHolder> {
    private List<GgBean> list;
    private Context context;


    /**
     * Index i tells whether list item i is selected. It is sized once in the constructor, so items
     * added to list later have no flag.
     */
    private List<Boolean> isClicks;


    public CategroyOneAdapter2(Context context,List<GgBean> list) {
        this.context = context;
        this.list = list;

        isClicks = new ArrayList<>();

        // Every item starts unselected.
        for(int i=0;i<list.size();i++){
            isClicks.add(false);
        }


    }
    /**
     * Marks the first item as selected without clearing the others or redrawing. On an empty list,
     * set(0) throws IndexOutOfBoundsException.
     */
    public  void  setFalse(){

        isClicks.set(0, true);
    }


    @NonNull
    @Override
    public CategroyOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new CategroyOneViewHolder(LayoutInflater.from(context).inflate(R.layout.categroy_one_base2, parent, false));
    }
    public interface Click {
        void getClick(int id);
    }

    /**
     * The stored listener is CategroyOneAdapter.Click, so setClick takes that interface rather
     * than the Click declared in this class.
     */
    private CategroyOneAdapter.Click click;

    public void setClick(CategroyOneAdapter.Click click) {
        this.click = click;
    }

    @Override
    public void onBindViewHolder(@NonNull CategroyOneViewHolder holder, final int position) {

        holder.name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All flags are cleared first so that at most one row stays selected.
                for (int i = 0;i<isClicks.size();i++) {
                    isClicks.set(i, false);

                }
                isClicks.set(position, true);
                // notifyDataSetChanged rebinds every row, so the previously selected name loses
                // its green colour.
                notifyDataSetChanged();

            // The id is reported after the redraw is requested. setClick must have been called
            // before any tap, since click is used without a check.
            click.getClick( list.get(position).getId());
            }
        });

        // Colour is set in both branches because recycled holders keep their previous text colour.
        if (isClicks.get(position)) {

            holder.name.setTextColor(ContextCompat.getColor(context, R.color.green_04b800));
        } else {

            holder.name.setTextColor(ContextCompat.getColor(context, R.color.black_20));

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class CategroyOneViewHolder extends RecyclerView.ViewHolder {
        public   TextView name;
        public   ImageView imageView;
        public   RelativeLayout rr;


        public CategroyOneViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.categroy_one_name);
            imageView = itemView.findViewById(R.id.image);
            rr = itemView.findViewById(R.id.rr);
        }
    }


}

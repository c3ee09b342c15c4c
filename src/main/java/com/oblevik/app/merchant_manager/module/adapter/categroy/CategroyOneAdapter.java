/*
 * Lists first-level categories and keeps one of them highlighted as selected. isClicks runs
 * parallel to list, with one flag per row. A tap clears every flag, sets the tapped row's flag,
 * redraws all rows and then reports the category id through Click. Selected rows show the
 * indicator image and green text on white; the others hide the image and use grey text on an
 * off-white background.
 */
package com.oblevik.app.merchant_manager.module.adapter.categroy;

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
import com.oblevik.app.merchant_manager.module.bean.goods.GgBean;

import java.util.ArrayList;
import java.util.List;

public class CategroyOneAdapter extends RecyclerView.Adapter<CategroyOneAdapter.CategroyOneViewHolder> {
    private Context context;
    private List<GgBean> list;
    /**
     * Sized to the list at construction, so the list must not grow afterwards: binding a new row
     * would read past the end. All flags are false until setFalse runs or a row is tapped.
     */
    private List<Boolean> isClicks;
    private Click click;

    public void setFalse() {
        // Marks row 0 as selected without redrawing, so the list must not be empty. The change
        // appears the next time rows are bound, such as on the first layout or after
        // notifyDataSetChanged.
        isClicks.set(0, true);
    }

    public CategroyOneAdapter(Context context, List<GgBean> list) {
        this.context = context;
        this.list = list;
        isClicks = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            isClicks.add(false);
        }
    }

    @NonNull
    @Override
    public CategroyOneViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategroyOneViewHolder(LayoutInflater.from(context).inflate(R.layout.categroy_one_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategroyOneViewHolder categroyOneViewHolder, int i) {
        categroyOneViewHolder.name.setText(list.get(i).getName());
        categroyOneViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop's own i hides the row position only inside the loop. The set call below
                // uses the bound row's position.
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                // For example, tapping row 2 of four rows leaves the flags as false, false, true,
                // false.
                isClicks.set(i, true);
                notifyDataSetChanged();
                // click must be set through setClick before any row is tapped, because it is
                // called without a null check.
                click.getClick(list.get(i).getId());
            }
        });
        // Both branches set all three properties because a recycled holder keeps the look of the
        // row it showed before.
        if (isClicks.get(i)) {
            categroyOneViewHolder.imageView.setVisibility(View.VISIBLE);
            categroyOneViewHolder.rr.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            categroyOneViewHolder.name.setTextColor(ContextCompat.getColor(context, R.color.green_04b800));
        }else {
            categroyOneViewHolder.imageView.setVisibility(View.GONE);
            categroyOneViewHolder.rr.setBackgroundColor(ContextCompat.getColor(context, R.color.white_f9));
            categroyOneViewHolder.name.setTextColor(ContextCompat.getColor(context, R.color.gray_6e));
        }
    }

    public void setClick(CategroyOneAdapter.Click click) {
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CategroyOneViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView imageView;
        public RelativeLayout rr;

        public CategroyOneViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.categroy_one_name);
            imageView = itemView.findViewById(R.id.image);
            rr = itemView.findViewById(R.id.rr);
        }
    }

    public interface Click {
        void getClick(int id);
    }
}

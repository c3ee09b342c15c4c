/*
 * Lists second-level categories as text rows with a single selection. isClicks holds one flag per
 * row. A tap first reports the row's id to TwoClick, then clears every flag, sets the tapped row's
 * flag and redraws all rows so that only that row shows the selected colour.
 */
package com.oblevik.app.merchant_manager.module.adapter.categroy;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.GgBean;

import java.util.ArrayList;
import java.util.List;

public class CategroyTwoAdapter extends RecyclerView.Adapter<CategroyTwoAdapter.CategroyTwoViewHolder> {
    private Context context;
    private List<GgBean> list;
    private TwoClick twoClick;
    /**
     * Built with one false flag per list element at construction. The list must not grow
     * afterwards, since binding reads the flag at the same index as the row.
     */
    private List<Boolean> isClicks;

    public void getFasle() {
        // Marks row 0 as selected without redrawing, so the list must not be empty. The change
        // appears the next time rows are bound.
        isClicks.set(0, true);
    }

    public CategroyTwoAdapter(Context context, List<GgBean> list) {
        this.context = context;
        this.list = list;
        isClicks = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            isClicks.add(false);
        }
    }

    @NonNull
    @Override
    public CategroyTwoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategroyTwoViewHolder(LayoutInflater.from(context).inflate(R.layout.categroy_two_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategroyTwoViewHolder categroyTwoViewHolder, int i) {
        // A null or empty name leaves the row's text as it was.
        if (!(list.get(i).getName() == null)) {
            if (!list.get(i).getName().equals("")) {
                categroyTwoViewHolder.twoname.setText(list.get(i).getName());
            }
        }

        // Logs each bound row's id followed by "asd" under the tag "TAG".
        Log.i("TAG", list.get(i).getId() + "asd");
        // Selected rows are drawn in #4CC065 and other rows in #9B9B9B.
        if (isClicks.get(i)) {
            categroyTwoViewHolder.twoname.setTextColor(Color.parseColor("#4CC065"));
        } else {
            if (i == 0) {
                categroyTwoViewHolder.twoname.setTextColor(Color.parseColor("#04B800"));
            }
            categroyTwoViewHolder.twoname.setTextColor(Color.parseColor("#9B9B9B"));
        }
        categroyTwoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check ignores the tap if the list has shrunk below this row's
                // position since the row was bound.
                if (i < list.size()) {
                    // twoClick must be set through setTwoClick before any tap, because it is
                    // called without a null check. The callback runs before the flags change, so
                    // it still sees the previous selection. For example, with row 1 selected,
                    // tapping row 3 reports row 3's id, and then the flags become false, false,
                    // false, true.
                    twoClick.getTwoClick(list.get(i).getId());
                    for (int j = 0; j < isClicks.size(); j++) {
                        isClicks.set(j, false);
                    }
                    isClicks.set(i, true);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void setTwoClick(TwoClick twoClick) {
        this.twoClick = twoClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CategroyTwoViewHolder extends RecyclerView.ViewHolder {
        public TextView twoname;
        public RecyclerView towrc;

        public CategroyTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            twoname = itemView.findViewById(R.id.categroy_two_name);
        }
    }

    public interface TwoClick {
        void getTwoClick(int id);
    }
}

/*
 * Binds a list of MonthBean rows into RecyclerView items, each with an optional group header that
 * shows the group name, the group total and its WeChat and Ali parts. A header is shown at
 * position 0 and wherever a row's group name differs from the row before it. Each itemView is
 * tagged with one of three constants so other code can tell which rows begin a group. Taps on the
 * analysis label open MonthAnalyzeChartActivity, taps on the header time go to the TimeClick
 * listener, and taps on the row body open CurrentDayDetailActivity with the date part of the row's
 * time.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthBean;
import com.oblevik.app.merchant_manager.module.view.transaction.view.CurrentDayDetailActivity;
import com.oblevik.app.merchant_manager.module.view.transaction.view.MonthAnalyzeChartActivity;

import java.util.List;

@SuppressWarnings({"unchecked"})
public class StickyExampleAdapter extends RecyclerView.Adapter<StickyExampleAdapter.RecyclerViewHolder> {
    private Context context;
    private List<MonthBean> stickyExampleModels;
    // Tag values set on each itemView in onBindViewHolder: the first row, a later row that starts
    // a new group, and a row that continues the previous group.
    public static final int FIRST_STICKY_VIEW = 1;
    public static final Integer HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    // Stays null until setTimeClick is called, and taps on the header time are ignored while it is
    // null.
    TimeClick timeClick;

    Typeface createFromAsset;

    public StickyExampleAdapter(Context context, List<MonthBean> stickyExampleModels) {
        this.context = context;
        this.stickyExampleModels = stickyExampleModels;
        // Loaded once here and reused for every bind rather than read from assets each time a row
        // is shown.
        createFromAsset = Typeface.createFromAsset(context.getAssets(), "font/DIN-Medium.otf");
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to the RecyclerView, which adds it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.month_item_recyclerview_text, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        holder.tvName.setText(stickyExampleModels.get(position).getItemName());
        holder.tvMoney.setText(stickyExampleModels.get(position).getAliMoney());

        holder.tvMoney.setTypeface(createFromAsset);
        holder.moneyTv.setTypeface(createFromAsset);

        // The row body is hidden only for the first row when it has no time string, so a list that
        // starts with a header-only entry shows just that header.
        if(stickyExampleModels.get(position).getTimeStr()==null&&position==0){
            holder.itemViewLine.setVisibility(View.GONE);
        }else{
            holder.itemViewLine.setVisibility(View.VISIBLE);
        }

        if (position == 0) {
            holder.headerStickView.setVisibility(View.VISIBLE);
            holder.timeSelect.setText(stickyExampleModels.get(position).getGroupName());
            holder.moneyTv.setText(stickyExampleModels.get(position).getGroupMoney());

            holder.weChatMoney.setText(stickyExampleModels.get(position).getWxGroupMoney());
            holder.aliMoney.setText(stickyExampleModels.get(position).getAliGroupMoney());


            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            // TextUtils.equals treats two null group names as equal, so consecutive rows without a
            // group name share a single header.
            if (!TextUtils.equals(stickyExampleModels.get(position).getGroupName(), stickyExampleModels.get(position - 1).getGroupName())) {
                    holder.headerStickView.setVisibility(View.VISIBLE);
                    holder.timeSelect.setText(stickyExampleModels.get(position).getGroupName());
                    holder.moneyTv.setText(stickyExampleModels.get(position).getGroupMoney());

                    holder.weChatMoney.setText(stickyExampleModels.get(position).getWxGroupMoney());
                    holder.aliMoney.setText(stickyExampleModels.get(position).getAliGroupMoney());
                    holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {
                holder.headerStickView.setVisibility(View.GONE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
        // Listeners are set again on every bind, replacing those left from the holder's previous
        // row.
        holder.moneyAnalyze.setOnClickListener((v)->{

           Intent intent  = new Intent(context, MonthAnalyzeChartActivity.class);

            // Reads the header text at tap time rather than from the model.
            String time  = holder.timeSelect.getText().toString();

            // The "time" extra is added only when the text has both 年 and 月; for example "N年M月"
            // becomes "N-M". Otherwise the activity starts without that extra.
            if(time.contains("年")){

                String startTimeStr  = time.replace("年","-");

                if(startTimeStr.contains("月")){
                    startTimeStr = startTimeStr.replace("月","");
                    intent.putExtra("time",startTimeStr);
                }
            }
            context.startActivity(intent);
        });

        holder.timeSelect.setOnClickListener((v)->{
            if(timeClick!=null){
                timeClick.timeClick(holder.timeSelect.getText().toString());
            }
        });
        holder.itemViewLine.setOnClickListener((v)->{

            Intent intent = new Intent(context,CurrentDayDetailActivity.class);

            // Uses the position captured when this row was bound.
            String time = stickyExampleModels.get(position).getItemTime();

            String startTimeStr = "";

            // An item time such as "A B" yields "A"; a null, empty or space-free time sends an
            // empty string.
            if(!TextUtils.isEmpty(time)&&time.contains(" ")){

                String[] parts = time.split(" ");
                // An all-space time splits into an empty array, so this check keeps parts[0] from
                // throwing.
                if(parts.length>0){
                    startTimeStr = parts[0];
                }
            }
            intent.putExtra("time",startTimeStr);
            context.startActivity(intent);
        });
        holder.itemView.setContentDescription("" + position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return stickyExampleModels == null ? 0 : stickyExampleModels.size();
    }

    // Looks up each child view once so binding does not search the layout again.
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout headerStickView;
        public TextView tvName;
        public TextView tvMoney;
        public TextView timeSelect;
        public LinearLayout contenLine;
        public LinearLayout itemViewLine;
        public TextView moneyTv;
        public TextView aliMoney;
        public TextView weChatMoney;
        public TextView moneyAnalyze;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            headerStickView = itemView.findViewById(R.id.header_stick_view);
            contenLine = itemView.findViewById(R.id.contenLine);
            itemViewLine = itemView.findViewById(R.id.itemView);
            moneyTv = itemView.findViewById(R.id.groupMoney);
            tvName = itemView.findViewById(R.id.tv_item_text);
            tvMoney = itemView.findViewById(R.id.money);
            moneyAnalyze = itemView.findViewById(R.id.moneyAnalyze);
            timeSelect = itemView.findViewById(R.id.time_select);
            weChatMoney = itemView.findViewById(R.id.weChatMoney);
            aliMoney = itemView.findViewById(R.id.ali_money);
        }
    }

    // Pass null to stop forwarding taps on the header time.
    public  void setTimeClick(TimeClick timeClick){
        this.timeClick = timeClick;
    }

    public interface TimeClick {
        void timeClick(String time);
    }
}

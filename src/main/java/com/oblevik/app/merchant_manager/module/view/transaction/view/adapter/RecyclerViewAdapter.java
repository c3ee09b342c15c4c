/*
 * Shows a flat list of transaction rows, each with text, time, money and a pay method icon, where
 * each row belongs to a named group; it is meant for use with StickHeaderDecoration. isItemHeader
 * marks the first row of each group. Such a row gets a top line here and a group header drawn by
 * the decoration. The group getters feed that header's name and totals, and tag picks which total
 * the decoration shows. Row taps go to the ItemClick listener with the bound Bean.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.Bean;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    public static final Integer HAS_STICKY_VIEW = 2;
    private Context mContext;
    /**
     * Public so StickHeaderDecoration can check its size; the constructor keeps the caller's list
     * reference and rows are read from it by position.
     */
    public List<Bean> mList;
    /**
     * Read by StickHeaderDecoration: "1" selects the WeChat total, "2" the Ali total and
     * Config.ALL_PAY the group total.
     */
    public String tag;
    public RecyclerViewAdapter(Context mContext, List<Bean> mList, String tag) {
        this.mContext = mContext;
        this.mList = mList;
        this.tag = tag;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.day_item_recyclerview_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 设置数据
        final String text = mList.get(position).getText();
        holder.mTextView.setText(text);
        holder.time.setText(mList.get(position).getTime());

        boolean itemHeader = isItemHeader(position);

        holder.money.setText("¥" + mList.get(position).getMoney());

        // Rows with no order id collapse the content block with GONE, so it takes no space.
        if (mList.get(position).getOrderId() == null){
            holder.contentLin.setVisibility(View.GONE);
        }else {
            holder.contentLin.setVisibility(View.VISIBLE);
        }
        // Only the exact WeChat Pay label gets the WeChat icon; any other value, null included,
        // shows the Ali icon.
        if ("微信支付".equals(mList.get(position).getPayMethod())){
            holder.payTypeImage.setBackgroundResource(R.drawable.wecaht_scan);
        }else {
            holder.payTypeImage.setBackgroundResource(R.drawable.ali_scan);
        }

        if (itemHeader) {
            holder.topViewLine.setVisibility(View.VISIBLE);
        } else {
            holder.topViewLine.setVisibility(View.GONE);
        }
            // The listener reads the list again at click time, using the position captured when
            // the row was bound.
            holder.item.setOnClickListener(v -> {
                if (itemClick != null){
                    itemClick.itemClick(mList.get(position));
                }

            });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * True for the first row and for any row whose group name differs from the row before, so
     * groups A, A, B give true, false, true. Used for the top line here and by
     * StickHeaderDecoration for offsets and headers.
     */
    public boolean isItemHeader(int position) {

        if (position == 0) {
            return true;
        } else {
            if (mList.size() >= 2) { // 和前一项属于不同组
                return !mList.get(position-1).getGroupName().equals(mList.get(position).getGroupName());
            } else { // 只有一个数据的情况，只有一个数据需要进行显示，所以返回true
                return true;
            }
        }
    }

    public String getGroupName(int position) {
        return mList.get(position).getGroupName();
    }
    public String getDayStr(int position) {
        return mList.get(position).getDayStr();
    }

    public String getGroupMoney(int position) {
        return mList.get(position).getGroupMoney();
    }

    public String getWeChatMoney(int position) {
        return mList.get(position).getWxMoney();
    }

    public String getAliMoney(int position) {
        return mList.get(position).getAliMoney();
    }

     public String getTag() {
        return tag;
    }

    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    ItemClick itemClick ;
    public interface ItemClick{
          void itemClick(Bean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView, time;
        TextView money;
        ImageView payTypeImage;
        LinearLayout item;
        View topViewLine;
        LinearLayout contentLin;
        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            mTextView = (TextView) itemView.findViewById(R.id.tv_item_text);
            time = itemView.findViewById(R.id.tv_item_text_time);
            money = itemView.findViewById(R.id.money);
            payTypeImage = itemView.findViewById(R.id.payTypeImage);
            topViewLine = itemView.findViewById(R.id.topViewLine);
            contentLin = itemView.findViewById(R.id.contentLin);
        }
    }
}

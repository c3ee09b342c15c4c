/*
 * Renders a list of TraceBean records as a vertical timeline in a RecyclerView. The adapter keeps
 * the caller's list and inflates one item_trace row per entry. onBindViewHolder maps each record's
 * numeric type to a status label, text colour and dot icon, rewrites its accept time as a
 * month-day line over an hour-minute line, and hides the connecting line and divider after the
 * last entry. TraceViewHolder finds a row's child views once, so binding only updates them.
 */
package com.oblevik.app.merchant_manager.zzz;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.TraceViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so item count and binding read the caller's current list.
     */
    private List<TraceBean> mList;
    private static final int TYPE_WAIT = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_TRANS = 2;
    private static final int TYPE_CHECK = 3;
    private static final int TYPE_FINISH = 4;

    private LayoutInflater inflater;

    public TraceAdapter(Context context, List<TraceBean> traceBeans) {
        this.mContext = context;
        this.mList = traceBeans;
        // Fetched once from the context and reused for every row inflated.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses item_trace whatever the viewType; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new TraceViewHolder(inflater.inflate(R.layout.item_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, final int position) {


        TraceBean traceBean = mList.get(position);
        int type = traceBean.getType();
        // Rows are recycled, so the status label is shown again here before the chain below may
        // hide it.
        holder.status.setVisibility(View.VISIBLE);
        // Each listed type picks a label, text colour and icon. Only type 6 uses green text, and
        // any value not listed here, such as 8, hides the label and shows a plain circle.
        if (type == 6) {
            holder.status.setText("已完成");
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.green_4cc065));
            holder.dotIv.setImageResource(R.mipmap.finish);
        } else if (type == 5) {
            holder.status.setText("检测中");
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.black_201c02));
            holder.dotIv.setImageResource(R.mipmap.testing);
        } else if (type == 0) {
            holder.status.setText("待发货");
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.black_201c02));
            holder.dotIv.setImageResource(R.mipmap.delivery);
        } else if (type == 2) {
            holder.status.setText("运输中");
            holder.dotIv.setImageResource(R.mipmap.transport);
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.black_201c02));
        } else if (type == 1) {
            holder.status.setText("待确认");
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.black_201c02));
            holder.dotIv.setImageResource(R.mipmap.daiqueren);
        } else if (type == 7) {
            holder.status.setText("不合格");
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.black_201c02));
            holder.dotIv.setImageResource(R.mipmap.nohege);
        } else if (type == 3) {
            holder.status.setText("已到达");
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.black_201c02));
            holder.dotIv.setImageResource(R.mipmap.daona);
        } else if (type == 4) {
            holder.status.setText("已收费");
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.black_201c02));
            holder.dotIv.setImageResource(R.mipmap.charge);
        } else if (type == -1) {
            holder.status.setText("已关闭");
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.black_201c02));
            holder.dotIv.setImageResource(R.mipmap.shut);
        } else {
            holder.status.setVisibility(View.GONE);
            holder.dotIv.setImageResource(R.drawable.circle);
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.black_201c02));
        }
        // acceptTime is "yyyy-MM-dd HH:mm..."; shown as "MM-dd\nHH:mm"
        String[] time = traceBean.getAcceptTime().split("-");
        // Splitting on "-" leaves day and time together in time[2]; splitting that on a space,
        // then the time on ":", keeps only hours and minutes, so seconds are dropped. A value
        // lacking any of these separators throws ArrayIndexOutOfBoundsException.
        String[] time1 = time[2].split(" ");
        String[] time2 = time1[1].split(":");
        holder.acceptTimeTv.setText(time[1]+"-"+time1[0] + "\n" + time2[0] + ":" + time2[1]);
        holder.acceptStationTv.setText(traceBean.getAcceptStation());
        if (mList.size() == 1) {
            holder.timeLineView.setVisibility(View.GONE);
        } else {
            holder.timeLineView.setVisibility(View.VISIBLE);
        }
        // Reset here because a recycled row may come from a former last position, where the
        // divider was hidden.
        holder.dividerLineView.setVisibility(View.VISIBLE);
        // The last row keeps the space of the line and divider but does not draw them, so the
        // timeline ends at its dot.
        if (position == (mList.size() - 1)) {
            holder.timeLineView.setVisibility(View.INVISIBLE);
            holder.dividerLineView.setVisibility(View.INVISIBLE);
        }
    }


    public class TraceViewHolder extends RecyclerView.ViewHolder {

        private View timeLineView;
        private TextView acceptTimeTv;
        private TextView acceptStationTv;
        private View dividerLineView;
        private ImageView dotIv;
        private TextView status;
        private TextView date;

        /**
         * Looks up each child view by id once per row, so onBindViewHolder only sets contents; an
         * id absent from the inflated layout leaves its field null.
         */
        public TraceViewHolder(View itemView) {
            super(itemView);
            acceptTimeTv = itemView.findViewById(R.id.time);
            status = itemView.findViewById(R.id.status);
            acceptStationTv = itemView.findViewById(R.id.description);
            dotIv = itemView.findViewById(R.id.dotImg);
            dividerLineView = itemView.findViewById(R.id.dividerLine);
            timeLineView = itemView.findViewById(R.id.line);
            date = itemView.findViewById(R.id.date);

        }
    }
}

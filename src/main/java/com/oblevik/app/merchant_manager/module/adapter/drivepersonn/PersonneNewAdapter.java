/*
 * Lists pending people with their name and phone, each with an agree button and a refuse button. A
 * tap reports the row's online user id to the matching callback, then removes that row from the
 * list and animates it out. The list given to the constructor is changed in place. Both callbacks
 * must be set before a tap.
 */
package com.oblevik.app.merchant_manager.module.adapter.drivepersonn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.NewPresenrBean;

import java.util.List;

public class PersonneNewAdapter extends RecyclerView.Adapter<PersonneNewViewHolder> {

    /**
     * The same list object the caller passed in, so every removal made here is visible to the
     * caller as well.
     */
    private List<NewPresenrBean.DataBean> list;
    private Context context;
    private TongYiClick tongYiClick;
    private JuJueClick juJueClick;


    public PersonneNewAdapter(List<NewPresenrBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PersonneNewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.personne_new_base, viewGroup, false);
        PersonneNewViewHolder personneNewViewHolder = new PersonneNewViewHolder(view);
        return personneNewViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final PersonneNewViewHolder viewHolder, final int i) {

        viewHolder.phone.setText(list.get(i).getPhone());
        viewHolder.name.setText(list.get(i).getUserName());

        // 同意
        viewHolder.tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of using the bound index i, because
                // earlier removals shift rows. For example, after row 0 is removed, the row bound
                // as 2 sits at 1.
                int at = viewHolder.getAdapterPosition();
                if (at == RecyclerView.NO_POSITION) return; // a second tap on the row that is going
                // The id is taken before list.remove(at), because after the removal the same index
                // points at the next person.
                tongYiClick.getDlcick(list.get(at).getOnlineUserId());
                list.remove(at);
                // notifyItemRemoved, rather than a full refresh, lets RecyclerView animate the row
                // out and shift the positions of the rows after it.
                notifyItemRemoved(at);

            }
        });

        // 拒绝
        viewHolder.jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int at = viewHolder.getAdapterPosition();
                if (at == RecyclerView.NO_POSITION) return; // a second tap on the row that is going
                // Same order as the agree handler: report the id, then remove the row and notify.
                juJueClick.getDlcick(list.get(at).getOnlineUserId());
                list.remove(at);
                notifyItemRemoved(at);


            }
        });

    }


    public void setTongYiClick(TongYiClick tongYiClick) {
        this.tongYiClick = tongYiClick;
    }

    public void setJuJueClick(JuJueClick juJueClick) {
        this.juJueClick = juJueClick;
    }


    @Override
    public int getItemCount() {

        // The count follows the live list, so it drops by one after each agree or refuse.
        return list.size();

    }


    /**
     * Both callback interfaces have the same method, and the adapter tells them apart only by
     * which button was tapped.
     */
    public interface TongYiClick {
        void getDlcick(int onlineUserId);
    }

    public interface JuJueClick {
        void getDlcick(int onlineUserId);
    }

}

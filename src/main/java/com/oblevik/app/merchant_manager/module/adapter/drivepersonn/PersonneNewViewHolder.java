/*
 * Holds the four TextViews of one pending-person row. They are looked up once, when the row view
 * is created, so PersonneNewAdapter can fill and wire them on each bind without searching the view
 * tree again.
 */
package com.oblevik.app.merchant_manager.module.adapter.drivepersonn;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

public class PersonneNewViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView phone;
    public TextView jujue;
    public TextView tongyi;

    public PersonneNewViewHolder(@NonNull View itemView) {
        super(itemView);

        name = itemView.findViewById(R.id.personne_base_name);
        phone = itemView.findViewById(R.id.personne_base_phone);
        tongyi = itemView.findViewById(R.id.personne_base_tongyi);
        jujue = itemView.findViewById(R.id.personne_base_jujue);
    }

}

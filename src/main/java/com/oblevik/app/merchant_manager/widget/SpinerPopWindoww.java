package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.widget.AdapterView;

import java.util.List;

/** The drop-down list of the goods dialog and the staff form. */
public class SpinerPopWindoww<T> extends SpinerPopWindow<T> {
    public SpinerPopWindoww(Context context, List<String> list, AdapterView.OnItemClickListener clickListener) {
        super(context, list, clickListener);
    }
}

package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.widget.AdapterView;

import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;

import java.util.List;

/** The pick list that the fresh-food screens open at the bottom of the screen. */
public class SpineropWindow2<T> extends SpinerPopWindow<T> {
    public SpineropWindow2(Context context, List<String> list, AdapterView.OnItemClickListener clickListener) {
        super(context, list, clickListener);
    }
}

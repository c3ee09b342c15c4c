/*
 * Builds a PopupWindow whose content is a ListView of each item's getName(), in list order, so the
 * position passed to the listener indexes the original list. Its height wraps the list, and the
 * white background lets an outside touch close it, while being focusable keeps key input in the
 * popup.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.WindowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A pop-up list of names to pick one from; a tap goes to the given listener with its position.
 */
public class HeWindow<T extends WindowBean> extends PopupWindow {

    public HeWindow(Context context, List<T> list, AdapterView.OnItemClickListener listener) {
        super(context);
        // The names are read once here, so items added to the list later do not appear in the
        // popup.
        List<String> names = new ArrayList<>(list.size());
        for (T item : list) {
            names.add(item.getName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(listener);
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}

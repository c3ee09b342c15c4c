package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/** A drop-down list of texts; picking one calls the given listener, which closes the list itself. */
public class SpinerPopWindow<T> extends PopupWindow {

    public SpinerPopWindow(Context context, List<String> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener(clickListener);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    /** Lists the names; the caller keeps the ids and reads them by the picked position. */
    public SpinerPopWindow(Context context, List<String> names, List<String> ids, AdapterView.OnItemClickListener clickListener) {
        this(context, names, clickListener);
    }
}

/*
 * Stand-in for NiceSpinner, which no registry serves; written from the app's calls. A TextView
 * that shows the chosen item (the first one after attachDataSource); a tap opens a popup list of
 * the items, and picking one shows it and calls the OnItemClickListener with its position.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

public class NiceSpinner extends TextView {

    private final ListPopupWindow popup;
    private List<?> items;
    private AdapterView.OnItemClickListener onItemClickListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setText(String.valueOf(items.get(position)));
            popup.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        setOnClickListener(v -> {
            if (items != null && !items.isEmpty()) {
                popup.show();
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        items = list;
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, list));
        setText(list.isEmpty() ? null : String.valueOf(list.get(0)));
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

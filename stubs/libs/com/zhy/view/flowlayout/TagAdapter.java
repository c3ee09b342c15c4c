/*
 * Stand-in for TagAdapter of the com.zhy FlowLayout library (not served): the tags' data and
 * the view of each tag.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when a tag's selection is taken away; the stand-in layout keeps no selection. */
    public void unSelected(int position, View view) {
    }
}

/*
 * Backs a text field's suggestion drop-down. The filter picks matches from the full list in
 * performFiltering, which Android runs off the UI thread, and publishResults swaps them in as the
 * shown list on the UI thread. objects stays the source for every search, while shown starts as
 * the same list and is replaced after each filtering.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框下拉提示的适配器：显示包含输入文字的项（不只是以它开头的），
 * maxMatch 大于 0 时最多显示这么多项
 */
public class SearchAdapter<T> extends BaseAdapter implements Filterable {
    private LayoutInflater inflater;
    private int resource;
    private List<T> objects;
    private List<T> shown;
    private int maxMatch;
    private Filter filter;

    public SearchAdapter(Context context, int resource, List<T> objects, int maxMatch) {
        this.inflater = LayoutInflater.from(context);
        this.resource = resource;
        this.objects = objects;
        // Until the first filtering has run, every object is shown.
        this.shown = objects;
        this.maxMatch = maxMatch;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public T getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the row view when one is offered; the resource's root must be a TextView, because
        // getView casts it and sets the item's toString as its text.
        if (convertView == null) {
            convertView = inflater.inflate(resource, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).toString());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so each run reads objects and maxMatch as they are at that
        // moment.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<T> matched = new ArrayList<>();
                    // Matching is a case-insensitive substring test, e.g. input "ab" matches both
                    // "Cab" and "ABC". A null constraint becomes empty text, which every item
                    // contains, so every item matches up to maxMatch.
                    String text = constraint == null ? "" : constraint.toString().toLowerCase();
                    for (T object : objects) {
                        // The limit is checked before each item, so with maxMatch 3 the loop stops
                        // as soon as three matches are found.
                        if (maxMatch > 0 && matched.size() >= maxMatch) {
                            break;
                        }
                        if (object.toString().toLowerCase().contains(text)) {
                            matched.add(object);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = matched;
                    results.count = matched.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    shown = (List<T>) results.values;
                    // With matches, observers are told the data changed; with none, they are told
                    // the data set is invalid.
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }
        return filter;
    }
}

/*
 * Adds nothing to SpinerPopWindow: its one constructor hands the string list and item click
 * listener straight to it, and T is only passed through.
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.widget.AdapterView;

import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;

import java.util.List;

/** The drop-down list of the personnel form. */
public class SpinerPoWindow3<T> extends SpinerPopWindow<T> {
    public SpinerPoWindow3(Context context, List<String> list, AdapterView.OnItemClickListener clickListener) {
        super(context, list, clickListener);
    }
}

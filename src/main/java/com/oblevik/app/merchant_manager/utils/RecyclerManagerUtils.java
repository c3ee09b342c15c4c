/*
 * Factories for RecyclerView layout managers: a vertical list, or a vertical grid with spanCount
 * columns.
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

/**
 * RecyclerView 的布局管理器
 */
public class RecyclerManagerUtils {

    public static LinearLayoutManager linearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public static GridLayoutManager gridLayoutManager(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }
}

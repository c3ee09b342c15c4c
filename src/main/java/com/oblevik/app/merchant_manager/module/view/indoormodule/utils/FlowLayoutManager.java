/*
 * onLayoutChildren attaches, measures and places every adapter item at its unscrolled position,
 * stores the total height in contentHeight, and then shifts all children up by scrollOffset.
 * scrollVerticallyBy only moves the children that are already attached and updates scrollOffset.
 * It clamps against the contentHeight from the last layout, so the two methods share that state
 * and scrolling depends on a layout having run first.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out in rows, left to right, starting a new row when an item doesn't fit; scrolls
 * vertically. With autoMeasure the list takes the height of its rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean autoMeasure;
    /**
     * Pixels the content is scrolled up; 0 puts the first row at the top padding. It stays between
     * 0 and contentHeight minus the view height.
     */
    private int scrollOffset;
    /**
     * This is 0 until the first layout, which makes maxOffset 0 and turns every scroll into a
     * no-op.
     */
    private int contentHeight;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps all children and binds and measures every item from position 0, not
        // only the visible ones.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // A row wraps only if it already holds an item, so an item wider than the row still
            // goes at left and overhangs the right edge. Example: left 0, right 300, x 250, width
            // 80 gives 330 > 300, so the item wraps to x 0 on the next row.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            // A row is as tall as its tallest item, margins included, so the next row starts below
            // it.
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        // Keeps the old offset valid for new content. Example: offset 500 with content 900 in a
        // 600-high view becomes 300, and content shorter than the view gives 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // Clamps dy so the offset stays within 0..maxOffset; returning less than dy tells
        // RecyclerView an edge was hit. Example: offset 100 and dy -150 gives -100.
        int scrolled = Math.max(-scrollOffset, Math.min(dy, maxOffset - scrollOffset));
        scrollOffset += scrolled;
        // Children are shifted, never added or recycled, which works only because the layout
        // attached every item.
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }
}

/*
 * Builds its tabs once, in setupWithViewPager, reading the padding, text size and line size at
 * that moment, so those setters must come first. select restyles every tab on each call, so the
 * colour and style setters apply from the next selection on. A tap only turns the pager; the
 * pager's page change then calls select.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab row for a ViewPager: one tab per page title, the selected one in its own colour and style
 * with a line under it. Tapping a tab turns the pager, and every page change is reported.
 * Style it first, then call setupWithViewPager.
 */
public class ModifyTabLayout extends HorizontalScrollView {
    /**
     * Holds one vertical item per tab, with the title above its underline.
     */
    private final LinearLayout mTabStrip;
    /**
     * mTextViews and mLines stay the same length, and index i belongs to page i.
     */
    private final List<TextView> mTextViews = new ArrayList<>();
    private final List<View> mLines = new ArrayList<>();
    private ViewPager mViewPager;
    private OnTabLayoutItemSelectListener mListener;
    /**
     * Line width and height start at 0, which gives an underline of no size until they are set.
     */
    private int mBottomLineWidth;
    private int mBottomLineHeight;
    private int mBottomLineBgResId;
    private int mItemInnerPaddingLeft;
    private int mItemInnerPaddingRight;
    private int mTextColorSelect = Color.BLACK;
    private int mTextStyleSelect = Typeface.BOLD;
    private int mTextColorUnSelect = Color.GRAY;
    private int mTextStyleUnSelect = Typeface.NORMAL;
    /**
     * Size in sp, applied to each tab as it is created.
     */
    private float mTextSize = 14;

    public ModifyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least the scroll view's width, so the weighted
        // tabs can share the spare space.
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBottomLineWidth(int width) {
        mBottomLineWidth = width;
    }

    public void setBottomLineHeight(int height) {
        mBottomLineHeight = height;
    }

    /** A colour or drawable resource for the selected tab's line. */
    public void setBottomLineHeightBgResId(int resId) {
        mBottomLineBgResId = resId;
    }

    public void setItemInnerPaddingLeft(int padding) {
        mItemInnerPaddingLeft = padding;
    }

    public void setItemInnerPaddingRight(int padding) {
        mItemInnerPaddingRight = padding;
    }

    /** Colour and Typeface style (0 normal, 1 bold) of the selected tab's text. */
    public void setmTextColorSelect(int color, int style) {
        mTextColorSelect = color;
        mTextStyleSelect = style;
    }

    public void setmTextColorUnSelect(int color, int style) {
        mTextColorUnSelect = color;
        mTextStyleUnSelect = style;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener listener) {
        mListener = listener;
    }

    public TextView getTextView(int position) {
        return mTextViews.get(position);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Clearing first lets setup run again on a new adapter without doubled tabs.
        mTabStrip.removeAllViews();
        mTextViews.clear();
        mLines.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // The pager must already have an adapter; a null page title gives an empty tab.
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the starting page at once; a listener set before this call hears that first
        // selection too.
        select(viewPager.getCurrentItem());
    }

    private void addTab(int position, CharSequence title) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(mItemInnerPaddingLeft, 0, mItemInnerPaddingRight, 0);
        TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setTextSize(mTextSize);
        textView.setGravity(Gravity.CENTER);
        // Zero height with weight 1 lets the text fill the item above the fixed-size line.
        item.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        View line = new View(getContext());
        // Resource 0 means none was set, so the line keeps no background.
        if (mBottomLineBgResId != 0) {
            line.setBackgroundResource(mBottomLineBgResId);
        }
        item.addView(line, new LinearLayout.LayoutParams(mBottomLineWidth, mBottomLineHeight));
        // position is captured for this tab; the pager's page change, not this click, restyles the
        // tabs.
        item.setOnClickListener(v -> mViewPager.setCurrentItem(position));
        // Each tab gets weight 1, so short titles split the row; long titles make the strip wider
        // than the view, and it scrolls.
        mTabStrip.addView(item, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        mTextViews.add(textView);
        mLines.add(line);
    }

    private void select(int position) {
        for (int i = 0; i < mTextViews.size(); i++) {
            boolean selected = i == position;
            TextView textView = mTextViews.get(i);
            textView.setTextColor(selected ? mTextColorSelect : mTextColorUnSelect);
            // A null family picks the default typeface in the chosen style.
            textView.setTypeface(null, selected ? mTextStyleSelect : mTextStyleUnSelect);
            // INVISIBLE rather than GONE keeps each line's space, so the titles do not shift when
            // the selection moves.
            mLines.get(i).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
        if (mListener != null) {
            mListener.onTabLayoutItemSelect(position);
        }
    }

    public interface OnTabLayoutItemSelectListener {
        void onTabLayoutItemSelect(int position);
    }
}

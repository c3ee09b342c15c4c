/*
 * Inflates its own title and right-hand views into the toolbar and colours them from resource IDs.
 * The public constructor fixes the green scheme, while the protected one lets subclasses choose
 * the background, text colour and back icon.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

/**
 * A green title bar: back arrow, a centred title (layout attribute titleText, or setTitleText) and
 * a right-hand text that is hidden until a screen shows it.
 */
public class CustomToolbar extends Toolbar {
    private final TextView mTitle;
    private final TextView mRightTv;

    public CustomToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, R.color.colorPrimary, R.color.base_text_light, R.drawable.base_back_light);
    }

    /**
     * backgroundColor, textColor and backIcon are resource IDs, not colour values; textColor is
     * resolved once with ContextCompat.
     */
    protected CustomToolbar(Context context, AttributeSet attrs, int backgroundColor, int textColor, int backIcon) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_custom_toolbar, this);
        mTitle = findViewById(R.id.custom_toolbar_title);
        mRightTv = findViewById(R.id.custom_toolbar_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);
        mTitle.setText(a.getString(R.styleable.CustomToolbar_titleText));
        // The TypedArray must be recycled after reading; a missing titleText leaves the title
        // empty.
        a.recycle();
        int color = ContextCompat.getColor(context, textColor);
        mTitle.setTextColor(color);
        mRightTv.setTextColor(color);
        // Also colours the toolbar's built-in title, in case setTitle is used.
        setTitleTextColor(color);
        // A background given in the layout wins; the default is applied only when none was set.
        if (getBackground() == null) {
            setBackgroundResource(backgroundColor);
        }
        setNavigationIcon(backIcon);
    }

    public void setBackButtonOnClickListerner(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }

    public TextView getRightTv() {
        return mRightTv;
    }
}

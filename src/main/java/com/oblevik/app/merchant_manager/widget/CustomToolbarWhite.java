package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.oblevik.app.merchant_manager.R;

/** The white variant of CustomToolbar, with dark text and arrow. */
public class CustomToolbarWhite extends CustomToolbar {
    public CustomToolbarWhite(Context context, AttributeSet attrs) {
        super(context, attrs, R.color.base_text_light, R.color.base_text_dark, R.drawable.base_back_dark);
    }
}

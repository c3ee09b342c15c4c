/*
 * Stand-in for BannerView of the com.oragee banners library, which no registry serves. The app
 * only finds it in a layout, so it is a plain empty view.
 */
package com.oragee.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

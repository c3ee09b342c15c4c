/*
 * Subclasses the AMap MapView without changes, adding only the two-argument constructor needed to
 * inflate it from a layout file.
 */
package com.oblevik.app.merchant_manager.module.newAppView.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.maps.MapView;

/**
 * 首页（XFDFragment）的区域分布地图，放在它的布局中
 */
public class NewHomeFgMapView extends MapView {
    public NewHomeFgMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

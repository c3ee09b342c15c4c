/*
 * Styles an activity's status bar through ImmersionBar: a solid color with dark icons. The page's
 * title bar is handed to the library so that it sits clear of the status bar.
 */
package com.oblevik.app.merchant_manager.utils;

import android.app.Activity;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 沉浸式状态栏
 */
public class ImmersionBarUtils {

    /** 状态栏为 colorRes 色、深色字体，titleBar 为页面顶部的标题栏 */
    public static void transBarDarkFontFullScreenDarkColor(Activity activity, View titleBar, int colorRes) {
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .statusBarColor(colorRes)
                .statusBarDarkFont(true)
                .titleBar(titleBar)
                .init();
    }
}

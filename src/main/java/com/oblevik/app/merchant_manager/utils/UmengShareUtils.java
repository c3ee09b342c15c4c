/*
 * Opens the share panel with one line of text made of the app name and a fixed tagline; no link or
 * image is attached.
 */
package com.oblevik.app.merchant_manager.utils;

import android.app.Activity;

import com.oblevik.app.merchant_manager.R;
import com.umeng.socialize.ShareAction;

/**
 * 分享应用（友盟分享面板）
 */
public class UmengShareUtils {

    public static void openShareBoard(Activity activity) {
        new ShareAction(activity)
                .withText(activity.getString(R.string.app_name) + "：批发市场商户管理")
                .open();
    }
}

/*
 * Stores boolean switches in one private SharedPreferences file, through a single instance built
 * from the application context.
 */
package com.oblevik.freshfood.common.uitls;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblevik.app.merchant_manager.api.MyApp;

/**
 * 模块权限等开关的本地保存
 */
public class SharePUtil {

    private static final String FILE_NAME = "share_p";
    private static SharePUtil sharePUtil;
    private final SharedPreferences preferences;

    private SharePUtil(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Takes MyApp's application context rather than a caller's, so the instance holds no activity.
     * MyApp must already exist at the first call.
     */
    public static SharePUtil getInstance() {
        if (sharePUtil == null) {
            sharePUtil = new SharePUtil(MyApp.getInstances().getApplicationContext());
        }
        return sharePUtil;
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but getBoolean sees the new value at once.
        preferences.edit().putBoolean(key, value).apply();
    }
}

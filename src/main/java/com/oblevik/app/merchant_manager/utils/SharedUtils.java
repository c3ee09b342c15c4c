/*
 * Wraps one private preferences file for small key-value settings such as the login. Every read
 * falls back to the caller's default when the key is absent, and clear wipes the whole file.
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息等的本地保存（SharedPreferences）
 */
public class SharedUtils {

    private static final String FILE_NAME = "merchant_manager";

    private static SharedPreferences sp(Context context) {
        // Going through the application context lets any context, even a short-lived one, reach
        // the same file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    /** 退出登录时清空 */
    public static void clear(Context context) {
        // commit writes to disk before returning, unlike the apply used by the setters, so the
        // cleared state is stored before the caller moves on.
        sp(context).edit().clear().commit();
    }
}

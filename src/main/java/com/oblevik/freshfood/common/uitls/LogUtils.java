/*
 * Writes info and error messages to the Android log under one fixed tag, through a lazily created
 * shared instance.
 */
package com.oblevik.freshfood.common.uitls;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "merchant_manager";
    private static LogUtils logUtils;

    public static LogUtils getLogInstanse() {
        if (logUtils == null) {
            logUtils = new LogUtils();
        }
        return logUtils;
    }

    public void showLogInFo(String msg) {
        // String.valueOf turns a null message into the text "null", so null is never handed to
        // Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public void showLogErro(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

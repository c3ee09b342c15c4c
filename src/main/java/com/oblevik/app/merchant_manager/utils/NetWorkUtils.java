/*
 * Reports connectivity from the active network. getNetworkType gives its ConnectivityManager type
 * or -1, and both boolean checks just mean "not -1".
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络是否可用
 */
public class NetWorkUtils {

    public static boolean isConnection(Context context) {
        return getNetworkType(context) != -1;
    }

    public static boolean isConnectNet(Context context) {
        return isConnection(context);
    }

    /** 已连上的网络类型（ConnectivityManager.TYPE_*），无网络时为 -1 */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager, no active network, or a network that is not yet connected all give
        // -1.
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}

/*
 * Reports the current network type through a lazily created shared instance. It asks NetWorkUtils
 * for the type and logs the result before returning it.
 */
package com.oblevik.freshfood.common.uitls;

import android.app.Activity;

import com.oblevik.app.merchant_manager.utils.NetWorkUtils;

/**
 * 当前网络状况
 */
public class NetWorkStateUtil {

    private static NetWorkStateUtil netWorkStateUtil;

    public static NetWorkStateUtil getInstance() {
        if (netWorkStateUtil == null) {
            netWorkStateUtil = new NetWorkStateUtil();
        }
        return netWorkStateUtil;
    }

    /** 网络类型：ConnectivityManager.TYPE_WIFI、TYPE_MOBILE 等，无网络时为 -1 */
    public int getNetworkType(Activity activity) {
        // The value is exactly what NetWorkUtils returns; this method adds only the log line.
        int type = NetWorkUtils.getNetworkType(activity);
        LogUtils.getLogInstanse().showLogInFo("---网络类型---" + type);
        return type;
    }
}

/*
 * Tells whether a package is installed: getPackageInfo succeeds for an installed package and
 * throws NameNotFoundException otherwise, which becomes false.
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查某个应用（如地图导航）是否已安装
 */
public class AviliblePackageUtils {

    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

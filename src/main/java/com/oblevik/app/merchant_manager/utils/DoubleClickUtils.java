/*
 * Throttles clicks across the whole app through one static timestamp. A blocked click leaves the
 * timestamp unchanged, so with an accepted click at 1000 ms, a click at 1600 is blocked and one at
 * 2100 passes.
 */
package com.oblevik.app.merchant_manager.utils;

/**
 * 防止连续快速点击
 */
public class DoubleClickUtils {

    /** 两次点击的最小间隔（毫秒） */
    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /** 距上一次有效点击不到一秒时返回 true（这次点击不算数） */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (lastClickTime != 0 && time - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}

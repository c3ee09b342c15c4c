/*
 * Gives this package static phone and empty-string checks by forwarding each call unchanged to the
 * utils StringUtils.
 */
package com.oblevik.freshfood.common.uitls;

/**
 * 字符串检查，规则与 utils.StringUtils 相同
 */
public class StringUtils {

    public static boolean checkPhoneString(String phone) {
        return com.oblevik.app.merchant_manager.utils.StringUtils.checkPhoneString(phone);
    }

    public static boolean isEmptyString(String str) {
        return com.oblevik.app.merchant_manager.utils.StringUtils.isEmptyString(str);
    }
}

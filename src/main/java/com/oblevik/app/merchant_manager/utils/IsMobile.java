/*
 * Delegates to StringUtils.checkPhoneString, which alone decides what counts as valid.
 */
package com.oblevik.app.merchant_manager.utils;

/**
 * 手机号格式检查
 */
public class IsMobile {

    public static boolean isMobile(String phone) {
        return StringUtils.checkPhoneString(phone);
    }
}

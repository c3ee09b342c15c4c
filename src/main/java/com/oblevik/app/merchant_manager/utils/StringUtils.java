/*
 * Checks and reshapes strings from forms and server replies: phone format, lenient emptiness,
 * suffix trimming and card-number masking.
 */
package com.oblevik.app.merchant_manager.utils;

import java.util.regex.Pattern;

/**
 * 字符串检查
 */
public class StringUtils {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位数字 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkPhoneString(String phone) {
        // Input is trimmed first, so " 13812345678 " passes; null gives false.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /** null、空白或服务端回的 "null" 都算空 */
    public static boolean isEmptyString(String str) {
        return str == null || str.trim().isEmpty() || "null".equals(str.trim());
    }

    /** text 以非空的 suffix 结尾时去掉它（如地址后拼上的铺位号），否则原样返回 */
    public static String withoutSuffix(String text, String suffix) {
        if (text == null || isEmptyString(suffix) || !text.endsWith(suffix)) {
            return text;
        }
        // Example: "Hall B 12" minus " 12" gives "Hall B"; a "null" suffix counts as empty.
        return text.substring(0, text.length() - suffix.length());
    }

    /** 只露出前 3 位和后 4 位，中间用 * 代替 */
    public static String hideCardNo(String cardNo) {
        // Up to seven characters are returned whole; "12345678" becomes "123*5678", with one star
        // per hidden middle character.
        if (cardNo == null || cardNo.length() <= 7) {
            return cardNo;
        }
        StringBuilder builder = new StringBuilder(cardNo.substring(0, 3));
        for (int i = 3; i < cardNo.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(cardNo.substring(cardNo.length() - 4)).toString();
    }
}

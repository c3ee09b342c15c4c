/*
 * Parses trimmed text into a double, float or long, and returns the caller's default instead of
 * throwing.
 */
package com.oblevik.app.merchant_manager.utils;

/**
 * 文字转数字，转不了时用默认值
 */
public class ConvertUtil {

    public static double convertToDouble(String number, double defaultValue) {
        try {
            // Examples: " 12.5 " gives 12.5. Null throws on trim and "abc" fails to parse, so both
            // give the default.
            return Double.parseDouble(number.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return defaultValue;
        }
    }

    public static float convertToFloat(String number, float defaultValue) {
        try {
            return Float.parseFloat(number.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long convertToLong(String number, long defaultValue) {
        try {
            // Long.parseLong accepts no decimal point, so "12.5" gives the default.
            return Long.parseLong(number.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return defaultValue;
        }
    }
}

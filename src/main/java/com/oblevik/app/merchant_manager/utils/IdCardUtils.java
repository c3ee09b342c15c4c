/*
 * Validates resident ID numbers by pattern, region prefix and birth date. Numbers of 18 characters
 * also need a matching weighted check character. Input is trimmed and upper-cased before matching.
 * The 15-digit form has no check character, and its two-digit year is read as 19xx. The class
 * keeps no state, so the lazily created shared instance serves every caller.
 */
package com.oblevik.app.merchant_manager.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 居民身份证号检查：18 位（地区码、出生日期、校验码）或老式 15 位
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final List<String> PROVINCES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91");

    private static IdCardUtils idCardUtils;

    public static IdCardUtils getInstance() {
        if (idCardUtils == null) {
            idCardUtils = new IdCardUtils();
        }
        return idCardUtils;
    }

    public boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        // Seventeen digits followed by a digit or X; a lower-case x passes because of the
        // upper-casing above.
        if (id.matches("\\d{17}[\\dX]")) {
            return PROVINCES.contains(id.substring(0, 2))
                    && isDate(id.substring(6, 14))
                    && checkCode(id) == id.charAt(17);
        }
        if (id.matches("\\d{15}")) {
            // The six birth digits at positions 7 to 12 are checked with 19 put in front.
            return PROVINCES.contains(id.substring(0, 2)) && isDate("19" + id.substring(6, 12));
        }
        return false;
    }

    private static char checkCode(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Multiplies each of the first 17 digits by its weight and sums them; the sum mod 11 picks
        // the check character. A remainder of 0 gives '1' and a remainder of 2 gives 'X'.
        return CHECK_CODES[sum % 11];
    }

    /** yyyyMMdd 是真实存在且不晚于今天的日期 */
    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects days that do not exist, such as the 30th of February,
        // instead of rolling them over.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}

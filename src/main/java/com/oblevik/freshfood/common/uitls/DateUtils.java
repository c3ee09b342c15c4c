/*
 * Formats and reformats date text with SimpleDateFormat in the Chinese locale, through one lazily
 * created shared instance. Every call builds a fresh formatter, so no formatter state carries over
 * between calls.
 */
package com.oblevik.freshfood.common.uitls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具
 */
public class DateUtils {

    private static DateUtils dateUtils;

    /**
     * Created on first use without locking, so two threads may each build one. The object holds no
     * state, so an extra instance changes nothing.
     */
    public static DateUtils getInstance() {
        if (dateUtils == null) {
            dateUtils = new DateUtils();
        }
        return dateUtils;
    }

    /** 当前时间，yyyy-MM-dd HH:mm */
    public String getCurrentDateString() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    /** 当前日期，yyyy.MM.dd */
    public String getCurrentDateDianString() {
        return format(new Date(), "yyyy.MM.dd");
    }

    /** 按给定格式输出年月 */
    public String yyMM(Date date, String pattern) {
        return format(date, pattern);
    }

    /** 年月，pattern 为空时为 yyyy年MM月 */
    public String date2YYMM(Date date, String pattern) {
        // Only a null or empty pattern selects the default; any other text is used as the pattern.
        return format(date, pattern == null || pattern.isEmpty() ? "yyyy年MM月" : pattern);
    }

    /** 把 fromPattern 格式的时间文字改成 toPattern 格式，解析不了时原样返回 */
    public String string2Date2DateString(String time, String fromPattern, String toPattern) {
        // Null or empty input returns an empty string before any parsing.
        if (time == null || time.isEmpty()) {
            return "";
        }
        try {
            // parse reads from the start of time and may ignore trailing text. A ParseException
            // returns time unchanged, but an invalid pattern throws IllegalArgumentException,
            // which is not caught.
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(time);
            return format(date, toPattern);
        } catch (ParseException e) {
            return time;
        }
    }

    private String format(Date date, String pattern) {
        // SimpleDateFormat is not thread-safe, so one is built per call rather than shared.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}

/*
 * Limits what an EditText accepts by adding InputFilters, and checks or edits text for Chinese
 * characters and emoji. The two setters build filters that strip unwanted characters from the
 * inserted text. They chain these after any filters the field already has.
 */
package com.oblevik.app.merchant_manager.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框的输入限制
 */
public class EditLimitUtils {

    /** 标点、符号等特殊字符 */
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"_\\-]");

    /** 禁止输入空格 */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // An InputFilter that returns null keeps the insertion as typed; otherwise its result
        // replaces it, so pasting "a b" inserts "ab".
        addFilter(editText, (source, start, end, dest, dstart, dend) ->
                source.toString().contains(" ") ? source.toString().replace(" ", "") : null);
    }

    /** 禁止输入特殊字符 */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // Follows the same rule with the SPECIAL pattern: "ab#c" is inserted as "abc".
        addFilter(editText, (source, start, end, dest, dstart, dend) ->
                SPECIAL.matcher(source).find() ? SPECIAL.matcher(source).replaceAll("") : null);
    }

    /** 汉字（含扩展区与兼容区） */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }

    /** 含表情符号（代理对、杂项符号与装饰符号区） */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Any surrogate half counts, so every character outside the Basic Multilingual Plane
            // is reported, along with the two symbol ranges.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0x2B00 && c <= 0x2BFF)) {
                return true;
            }
        }
        return false;
    }

    /** 删去第一处符合 regex 的字符（如表情） */
    public static void deleteFirstMatch(Editable text, String regex) {
        // The pattern is compiled on each call; with no match, the text is left as it is.
        Matcher matcher = Pattern.compile(regex).matcher(text);
        if (matcher.find()) {
            text.delete(matcher.start(), matcher.end());
        }
    }

    /**
     * Copies the existing filters and appends the new one, so earlier limits such as a maximum
     * length stay in force.
     */
    private static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] result = Arrays.copyOf(filters, filters.length + 1);
        result[filters.length] = filter;
        editText.setFilters(result);
    }
}

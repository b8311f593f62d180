/*
 * Static string helpers for null and blank checks, defaults, truncation and a weighted length in
 * which characters with codes 32 to 128 count half and all others count one.
 */
package com.garrorix.highgarden.util;

/**
 * 字符串工具类
 */
public class Strings {
    private Strings() {
    }

    /**
     * Trims before measuring, so whitespace-only text such as "  " counts as empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    /**
     * 如果str empty, 则返回默认字符串 value
     * @param str 需要判断的字符串
     * @param value 默认字符串
     * @return 判断后的字符串
     */
    public static String defaultIfEmpty(String str, String value) {
        return isEmpty(str) ? value : str;
    }

    /**
     * 若字符串长度大于length，则截断
     * @param s 字符串
     * @param length 指定长度
     * @return  结果
     */
    public static String truncate(String s, int length) {
        // s must not be null; text no longer than length is returned as it is.
        return s.length() > length ? s.substring(0, length) : s;
    }

    /**
     * 获取字符串的加权长度，ASCII字符计0.5，其他字符计1，结果向上取整
     * @param s 字符串
     * @return 加权长度
     */

    public static int getWeightedLength(String s) {

        float w = 0.0f;
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            w += getCharWidth(c);
        }
        // Rounds up: "a中" sums 0.5 + 1 = 1.5 and truncates to 1, but the 0.5 remainder exceeds
        // 0.001, so the result is 2; "ab" sums exactly 1.0 and stays 1.
        int ret = (int) w;
        if (w - ret > 0.001) {
            ret++;
        }
        return ret;
    }

    private static float getCharWidth(char c) {
        int value = c;
        if (value < 32 || value > 128) {
            return 1;
        } else {
            return 0.5f;
        }
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Unlike isEmpty, whitespace-only text is not empty here.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String nullToDefault(String str, String defaultValue) {
        return str == null ? defaultValue : str;
    }

    /**
     * As with orDefault, only null is replaced; an empty string is returned unchanged, unlike
     * defaultIfEmpty.
     */
    public static String valueOrDefault(String str, String defaultValue) {
        return nullToDefault(str, defaultValue);
    }

    public static String orDefault(String str, String defaultValue) {
        return nullToDefault(str, defaultValue);
    }
}

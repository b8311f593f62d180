/*
 * Lenient number parsing with defaults, and simple format checks for email and phone strings.
 */
package com.garrorix.highgarden.util;

import com.garrorix.android.common.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValueUtils {

    /**
     * Null, or any text Long.parseLong rejects such as " 5" or "12a", gives defaultValue; nothing
     * is trimmed.
     */
    public static long parseLongOrDefault(String longString, long defaultValue) {
        long result = defaultValue;
        if (longString != null) {
            try {
                result = Long.parseLong(longString);
            } catch (NumberFormatException ignored) {
                // Do nothing
            }
        }
        return result;
    }

    public static int parseIntOrDefault(String intString, int defaultValue) {
        int result = defaultValue;
        if (intString != null) {
            try {
                result = Integer.parseInt(intString);
            } catch (NumberFormatException ignored) {
                // Do nothing
            }
        }
        return result;
    }

    public static boolean isValidEmail(String s) {
        Pattern p = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
        Matcher m = p.matcher(s);
        return m.find();
    }

    /**
     * 判断是不是一个合法的手机号码（11 位数字）
     *
     * @return 是否是手机号
     */
    public static boolean isValidPhone(String phone) {
        // matches() needs the whole string to be exactly 11 digits: "12345678901" passes and
        // "123-4567-8901" fails.
        return !(StringUtils.isEmpty(phone)) && Pattern.compile("\\d{11}").matcher(phone).matches();
    }
}

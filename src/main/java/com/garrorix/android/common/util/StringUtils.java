/*
 * Static helpers that accept null text: emptiness and blankness checks, default substitution,
 * truncation and joining, a weighted length for mixed narrow and wide characters, and an MD5 hex
 * key. isEmpty is the shared test behind defaultIfEmpty and firstNonEmpty.
 */
package com.garrorix.android.common.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Null-tolerant string helpers shared by the base library and the app.
 */
public final class StringUtils {

    /**
     * A fixed charset gives hashKey the same bytes for a key on every device, whatever the
     * platform default is.
     */
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    private StringUtils() {
    }

    /**
     * True for null and for the empty string; whitespace is not empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, the empty string and text of only whitespace.
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        // Character.isWhitespace checks each char, so spaces, tabs and line breaks count as blank;
        // the loop stops at the first other char, and an empty string skips it and returns true.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Null becomes the empty string; anything else is trimmed.
     */
    public static String normalize(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * Text for a text view: null becomes the empty string.
     */
    public static String toDisplayText(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    /**
     * The default replaces null and the empty string.
     */
    public static String defaultIfEmpty(String str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }

    /**
     * The default replaces null only; an empty string stays.
     */
    public static String defaultIfNull(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }

    /**
     * The first argument that is neither null nor empty, or null when there is none.
     */
    public static String firstNonEmpty(String... strings) {
        // The varargs array itself must not be null; a call with no arguments loops over nothing
        // and returns null.
        for (String s : strings) {
            if (!isEmpty(s)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Cuts the text to at most maxLength chars; null stays null.
     */
    public static String truncate(String str, int maxLength) {
        // A length at or under maxLength returns the same string object; a negative maxLength
        // makes substring throw StringIndexOutOfBoundsException.
        if (str == null || str.length() <= maxLength) {
            return str;
        }
        return str.substring(0, maxLength);
    }

    /**
     * The parts' texts with the separator between them; a null iterable gives "".
     */
    public static String join(Iterable<?> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                // StringBuilder.append(Object) writes a null part as the text null.
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Weighted length: a printable ASCII char counts half, any other char one, and the sum is
     * rounded up. For example "ab" and "中" both count 1. Null counts 0.
     */
    public static int countLength(CharSequence str) {
        if (str == null) {
            return 0;
        }
        int halves = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Chars from 32 to 128 add one half and all others two, so "a中" gives 1 + 2 = 3
            // halves.
            halves += (c >= 32 && c <= 128) ? 1 : 2;
        }
        // Adding one before the integer division rounds up: "abc" is 3 halves and (3 + 1) / 2 = 2,
        // while "ab" is 2 halves and (2 + 1) / 2 = 1.
        return (halves + 1) / 2;
    }

    /**
     * Lower-case hex MD5 of the key, usable as a file name; falls back to the key's hash code.
     */
    public static String hashKey(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null key throws NullPointerException here; it is not caught.
            byte[] bytes = digest.digest(key.getBytes(DEFAULT_CHARSET));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Each byte splits into its high and low nibble, each mapped to one lower-case hex
                // digit; the 0xf mask after the shift drops the sign bits a negative byte carries,
                // so byte -1 becomes "ff" and 16 bytes give 32 chars.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // This fallback gives a decimal hash code, with a leading minus sign for negative
            // values, instead of 32 hex digits.
            return String.valueOf(key.hashCode());
        }
    }
}

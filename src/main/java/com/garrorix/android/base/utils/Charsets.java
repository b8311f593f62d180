/*
 * Holds the UTF-8 charset and three null-tolerant helpers for normalizing text, URL-encoding it
 * and parsing numbers from it.
 */
package com.garrorix.android.base.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Charsets and small text conversions.
 */
public final class Charsets {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The charset the app reads and writes its own text with.
     */
    public static final Charset DEFAULT = UTF_8;

    private Charsets() {
    }

    /**
     * Trimmed and lower-cased (Locale.US) text, e.g. a host name; null stays null.
     */
    public static String normalize(String text) {
        // Locale.US keeps the lower-casing independent of the device language, so " Example.COM "
        // becomes "example.com" on every device.
        return text == null ? null : text.trim().toLowerCase(Locale.US);
    }

    /**
     * The text URL-encoded as UTF-8; null becomes the empty string.
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Uses form encoding: spaces become '+' and reserved characters become percent
            // escapes, so "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not reached in practice.
            throw new AssertionError(e);
        }
    }

    /**
     * The decimal number in the text, or defaultValue when the text is null or no number.
     */
    public static int parseInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42. "4.2", "" and values beyond int
            // range such as "3000000000" all give the default.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}

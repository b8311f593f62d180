/*
 * Static text check; isEmpty tests the length only, so a string of spaces is not empty.
 */
package com.garrorix.android.core.text;

/**
 * Text checks.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * True for null and the empty string.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

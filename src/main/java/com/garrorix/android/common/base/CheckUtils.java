/*
 * Throws a plain NullPointerException or IllegalArgumentException, with no message, when a check
 * fails.
 */
package com.garrorix.android.common.base;

/**
 * Argument checks of the cache package; checkNotNull returns its argument.
 */
public final class CheckUtils {

    private CheckUtils() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returning the argument lets a check sit inside an assignment, as in this.key =
        // checkNotNull(key).
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

/*
 * Each check throws when it fails and otherwise returns quietly; checkNotNull hands back its
 * argument so that it can be used inline in an assignment.
 */
package com.garrorix.android.util.base;

/**
 * Argument checks that return their argument.
 */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}

/*
 * Static null-safe equality: equal is true for the same reference, including two nulls, or when a
 * non-null a equals b.
 */
package com.garrorix.android.common.lang;

/**
 * Null-safe equality.
 */
public final class Objects {

    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}

/*
 * Static null-safe equality; equal is true for the same reference, including two nulls, or when a
 * equals b.
 */
package com.garrorix.android.common.util;

/**
 * Null-safe equality.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}

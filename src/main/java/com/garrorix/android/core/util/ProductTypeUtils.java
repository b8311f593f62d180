/*
 * One static null-safe comparison; with a non-null first value, that value's own equals decides
 * the result.
 */
package com.garrorix.android.core.util;

/**
 * Compares product type, state and status values.
 */
public final class ProductTypeUtils {

    private ProductTypeUtils() {
    }

    /**
     * Null-safe: two nulls are equal, a null and a value are not.
     */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

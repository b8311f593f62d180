/*
 * Static collection helpers: isEmpty treats null as an empty collection, and newArrayList returns
 * a fresh mutable ArrayList whose element type is inferred at the call.
 */
package com.garrorix.android.common.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Null-tolerant collection helpers.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }
}

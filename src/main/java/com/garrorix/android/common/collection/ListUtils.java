/*
 * Static helpers that treat a null collection as empty and create lists. newArrayList and newList
 * both return a new mutable ArrayList, only typed differently.
 */
package com.garrorix.android.common.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Null-tolerant list helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    public static <E> List<E> newList() {
        return new ArrayList<>();
    }

    /**
     * The shared immutable empty list.
     */
    public static <E> List<E> emptyList() {
        // The returned list throws UnsupportedOperationException on add or remove, so callers that
        // may change it need newList instead.
        return Collections.emptyList();
    }
}

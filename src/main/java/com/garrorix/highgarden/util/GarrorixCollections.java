/*
 * Static helpers for building ArrayLists and for treating a null collection as empty. The private
 * constructor prevents instances.
 */
package com.garrorix.highgarden.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class GarrorixCollections {

    private GarrorixCollections() {
    }

    /**
     * A null collection counts as size 0 instead of throwing.
     */
    public static int sizeOf(Collection<?> collection) {
        return isNullOrEmpty(collection) ? 0 : collection.size();
    }

    public static <E> ArrayList<E> newList() {
        return new ArrayList<E>();
    }

    public static <E> ArrayList<E> listOf(E... elements) {
        ArrayList<E> list = newList();
        Collections.addAll(list, elements);
        return list;
    }

    public static <E> ArrayList<E> copyOf(Collection<? extends E> list) {

        return new ArrayList<E>(asCollection(list));
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * This is an unchecked cast. Passing an Iterable that is not a Collection throws
     * ClassCastException.
     */
    static <T> Collection<T> asCollection(Iterable<T> iterable) {
        return (Collection<T>) iterable;
    }


}

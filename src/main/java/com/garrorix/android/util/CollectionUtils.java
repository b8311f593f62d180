/*
 * Static helpers that treat null collections as empty and create ArrayList and LinkedList
 * instances.
 */
package com.garrorix.android.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CollectionUtils {
    public static int size(Collection<?> collection) {
        // Returns 0 for null as well as for an empty collection.
        return isNullOrEmpty(collection) ? 0 : collection.size();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    /**
     * Keeps argument order. Passing a null array instead of arguments throws NullPointerException
     * from Collections.addAll.
     */
    public static <E> ArrayList<E> newArrayListOf(E... array) {
        ArrayList<E> list = newArrayList();
        Collections.addAll(list, array);
        return list;
    }

    public static <E> ArrayList<E> copyToArrayList(Collection<? extends E> elements) {
        return new ArrayList<>(asCollection(elements));
    }

    /**
     * The cast is checked at run time against the raw Collection type, so an Iterable that is not
     * a Collection throws ClassCastException. copyToArrayList passes only Collections.
     */
    static <T> Collection<T> asCollection(Iterable<T> iterable) {
        return (Collection<T>) iterable;
    }

    public static <E> LinkedList<E> newLinkedList() {
        return new LinkedList<>();
    }

    /**
     * The shared immutable empty list.
     */
    public static <E> List<E> emptyList() {
        return Collections.emptyList();
    }

    /**
     * A new mutable copy; a null collection gives an empty list.
     */
    public static <E> ArrayList<E> copyOf(Collection<? extends E> elements) {
        return elements == null ? new ArrayList<E>() : new ArrayList<E>(elements);
    }
}

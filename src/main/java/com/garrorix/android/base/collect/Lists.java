/*
 * Static list helpers; isEmpty treats null as empty.
 */
package com.garrorix.android.base.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * List factories.
 */
public final class Lists {

    private Lists() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A new mutable list of the elements in argument order.
     */
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        // Sized to the number of arguments. Calling with no arguments gives an empty list, while a
        // null array passed as (E[]) null throws NullPointerException.
        ArrayList<E> list = new ArrayList<>(elements.length);
        Collections.addAll(list, elements);
        return list;
    }
}

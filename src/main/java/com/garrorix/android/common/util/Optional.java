/*
 * Wraps a value that may be missing: every absent result is the one shared ABSENT, a present one
 * wraps a non-null reference, and get never hands out null.
 */
package com.garrorix.android.common.util;

/**
 * A value that may be absent.
 */
public final class Optional<T> {

    /**
     * Holds null, so one instance serves every type parameter; absent only casts it to the
     * caller's type.
     */
    private static final Optional<?> ABSENT = new Optional<>(null);

    private final T reference;

    private Optional(T reference) {
        this.reference = reference;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    public static <T> Optional<T> fromNullable(T reference) {
        // Null gets the shared absent instance, anything else a new wrapper.
        return reference == null ? Optional.<T>absent() : new Optional<>(reference);
    }

    public boolean isPresent() {
        return reference != null;
    }

    /**
     * Throws IllegalStateException when absent.
     */
    public T get() {
        if (reference == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return reference;
    }
}

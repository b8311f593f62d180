/*
 * Static helpers for closing a Closeable in a finally block; close decides whether an IOException
 * escapes, and closeQuietly calls it with swallowing turned on.
 */
package com.garrorix.android.common.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing helpers for finally blocks.
 */
public final class Closeables {

    private Closeables() {
    }

    /**
     * Closes a possibly null closeable. With swallowIOException an IOException from close is
     * dropped; without it, it is rethrown.
     */
    public static void close(Closeable closeable, boolean swallowIOException) throws IOException {
        // A null closeable returns before close, so callers can pass a resource whose opening
        // failed.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            if (!swallowIOException) {
                // The same exception object is rethrown, so its stack trace still points at the
                // failing close.
                throw e;
            }
        }
    }

    /**
     * Closes a possibly null closeable and never throws an IOException.
     */
    public static void closeQuietly(Closeable closeable, boolean swallowIOException) {
        try {
            close(closeable, true);
        } catch (IOException impossible) {
            // close called with true never rethrows, so this branch only satisfies the checked
            // throws clause.
            throw new AssertionError(impossible);
        }
    }
}

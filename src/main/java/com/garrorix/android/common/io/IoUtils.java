/*
 * One static close method that forwards straight to Closeables.close, so both classes follow the
 * same null and exception rules.
 */
package com.garrorix.android.common.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Same rule as Closeables.close: null is ignored and an IOException is dropped only when
     * swallowIOException is set.
     */
    public static void close(Closeable closeable, boolean swallowIOException) throws IOException {
        Closeables.close(closeable, swallowIOException);
    }
}

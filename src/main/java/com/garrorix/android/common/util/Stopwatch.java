/*
 * Records System.nanoTime once at creation and reports the time since then; elapsed and toString
 * read the clock afresh on every call.
 */
package com.garrorix.android.common.util;

import java.util.concurrent.TimeUnit;

/**
 * Measures elapsed time for log lines; toString gives the elapsed milliseconds, e.g. "12 ms".
 */
public final class Stopwatch {

    private final long startNanos;

    private Stopwatch() {
        startNanos = System.nanoTime();
    }

    public static Stopwatch createStarted() {
        return new Stopwatch();
    }

    /**
     * Elapsed milliseconds since creation.
     */
    public Long elapsed() {
        // nanoTime is a monotonic clock, so wall-clock changes don't skew the result; the
        // conversion drops partial milliseconds, so 1,999,999 ns reads as 1.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
    }

    @Override
    public String toString() {
        return elapsed() + " ms";
    }
}

/*
 * Logs the throwable at error level through Timber with a fixed message and returns without
 * throwing.
 */
package com.garrorix.android.base.error;

import timber.log.Timber;

/**
 * Reports unexpected, non-fatal errors: they go to the log, whose trees forward them to crash
 * reporting.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Timber.e(error, "Reported error");
    }
}

/*
 * Shared, stateless Rx function that maps any input, such as an error, to null, so a failed stream
 * emits null instead.
 */
package com.garrorix.highgarden.ui.profile.notification;

import rx.functions.Func1;

final class ErrorFallbackFunction implements Func1 {

    private static final ErrorFallbackFunction INSTANCE = new ErrorFallbackFunction();

    private ErrorFallbackFunction() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}

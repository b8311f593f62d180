/*
 * Stateless Rx error handler that forwards each Throwable to HybridActivity.logError, so one
 * shared instance can serve every subscriber.
 */
package com.garrorix.highgarden.ui.web;

import rx.functions.Action1;

final class ErrorLogAction implements Action1<Throwable> {

    private static final ErrorLogAction instance = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(Throwable throwable) {
        HybridActivity.logError(throwable);
    }
}

/*
 * Shared stateless error callback that forwards each Throwable to
 * AnalyticsUploader.onScheduleError; one instance serves every subscription.
 */
package com.garrorix.highgarden.core.analytics;

final class ServiceErrorHandler implements rx.functions.Action1 {

    private static final ServiceErrorHandler INSTANCE = new ServiceErrorHandler();

    private ServiceErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AnalyticsUploader.onScheduleError((Throwable) o);
    }
}

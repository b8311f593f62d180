package com.garrorix.highgarden.core.analytics;

final class ServiceErrorHandler implements g.c.b_2 {

    /**
     * Stateless, so one shared instance serves every subscription.
     */
    private static final ServiceErrorHandler INSTANCE = new ServiceErrorHandler();

    private ServiceErrorHandler() {
    }

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AnalyticsUploader.access$6900((Throwable) o);
    }
}

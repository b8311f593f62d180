/*
 * Success callback for the service's store initialization; it logs only when the service reports
 * storage ready.
 */
package com.garrorix.highgarden.core.analytics;

final class InitStorageAction implements rx.functions.Action1 {

    private final AnalyticsService service;

    private InitStorageAction(AnalyticsService service) {
        this.service = service;
    }

    public static rx.functions.Action1 create(AnalyticsService service) {
        return new InitStorageAction(service);
    }

    @Override
    public void call(Object o) {
        if (service.isStorageReady()) {
            timber.log.Timber.d("init storage finished");
        }
    }
}

package com.garrorix.highgarden.core.analytics;

final class InitStorageAction implements g.c.b_2 {

    private final AnalyticsService service;

    private InitStorageAction(AnalyticsService service) {
        this.service = service;
    }

    public static g.c.b_2 create(AnalyticsService service) {
        return new InitStorageAction(service);
    }

    @Override
    public void call(Object o) {
        // Logs only when the host reports storage ready, and AnalyticsService always returns
        // false.
        if (service.isStorageReady()) {
            h.a.a_2.b("init storage finished");
        }
    }
}

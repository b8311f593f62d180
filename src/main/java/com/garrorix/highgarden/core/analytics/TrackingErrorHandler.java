package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.base.rx.RxUtils;

final class TrackingErrorHandler implements g.c.b_2 {

    private static final TrackingErrorHandler INSTANCE = new TrackingErrorHandler();

    private TrackingErrorHandler() {
    }

    public static g.c.b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Shared error action for recordEvent's stream; the received error is not inspected.
     */
    @Override
    public void call(Object o) {
        RxUtils.errorAction();
    }
}

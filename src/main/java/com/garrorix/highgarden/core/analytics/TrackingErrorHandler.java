/*
 * Shared stateless error callback attached to the pending-event stream in
 * SessionTracker.recordEvent; one instance serves every call.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.network.rx.RxUtils;

final class TrackingErrorHandler implements rx.functions.Action1 {

    private static final TrackingErrorHandler INSTANCE = new TrackingErrorHandler();

    private TrackingErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        RxUtils.errorAction();
    }
}

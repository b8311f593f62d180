/*
 * Rx callback that pushes one pending event to the bound analytics service over the binder. It
 * removes the event from the tracker's pending deque only if the call returns without
 * RemoteException.
 */
package com.garrorix.highgarden.core.analytics;

import android.os.RemoteException;

final class SessionEventSender implements rx.functions.Action1 {

    private final SessionTracker tracker;

    private SessionEventSender(SessionTracker tracker) {
        this.tracker = tracker;
    }

    public static rx.functions.Action1 create(SessionTracker tracker) {
        return new SessionEventSender(tracker);
    }

    @Override
    public void call(Object o) {
        final SessionEvent event = (SessionEvent) o;

        // The service is null until the connection is established; an unbound tracker leaves the
        // event pending for the next recordEvent pass.
        if (tracker.analyticsService != null) {
            try {
                tracker.analyticsService.sendEvent(event);
                tracker.pendingEvents.remove(event);
            } catch (RemoteException e) {
                // the event stays in the pending queue
            }
        }
    }
}

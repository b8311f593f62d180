package com.garrorix.highgarden.core.analytics;

import android.os.RemoteException;

final class SessionEventSender implements g.c.b_2 {

    private final SessionTracker tracker;

    private SessionEventSender(SessionTracker tracker) {
        this.tracker = tracker;
    }

    public static g.c.b_2 create(SessionTracker tracker) {
        return new SessionEventSender(tracker);
    }

    @Override
    public void call(Object o) {
        final SessionEvent event = (SessionEvent) o;

        // With no bound service the event stays pending for the next recordEvent.
        if (tracker.analyticsService != null) {
            try {
                tracker.analyticsService.sendEvent(event);
                // Removed only after the binder call returned without RemoteException.
                tracker.pendingEvents.remove(event);
            } catch (RemoteException e) {
                // the event stays in the pending queue
            }
        }
    }
}

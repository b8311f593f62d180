/*
 * Appends each incoming session event to a SessionEventStore. If the append fails, the failure is
 * logged with the event's action and not rethrown, so the caller carries on.
 */
package com.garrorix.highgarden.core.analytics;

public class SessionEventSaver implements rx.functions.Action1 {

    private final SessionEventStore store;

    public SessionEventSaver(SessionEventStore store) {
        this.store = store;
    }

    @Override
    public void call(Object o) {
        saveEvent((SessionEvent) o);
    }

    public void saveEvent(SessionEvent event) {
        try {
            store.append(event);
        } catch (Exception e) {
            timber.log.Timber.e(e, "save session[%s] failed", event.action);
        }
    }
}

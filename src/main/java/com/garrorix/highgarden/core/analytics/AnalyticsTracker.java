package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.common.util.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The screens' handle on analytics: each event is built by the session tracker, so it carries the
 * current session, location, city and user.
 */
@Singleton
public class AnalyticsTracker {

    private final SessionTracker sessionTracker;

    @Inject
    public AnalyticsTracker(SessionTracker sessionTracker) {
        this.sessionTracker = Preconditions.checkNotNull(sessionTracker);
    }

    public EventBuilder newEvent(String eventName) {
        return sessionTracker.newEvent(eventName);
    }

    public AnalyticsEventBuilder event(String eventName) {
        return new AnalyticsEventBuilder(newEvent(eventName));
    }
}

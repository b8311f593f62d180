package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.common.util.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The second analytics handle of the screens (events named in plain words, with properties built
 * by AnalyticsParams); its events go through the same session tracker as AnalyticsTracker's.
 */
@Singleton
public class AnalyticsTracker2 {

    private final SessionTracker sessionTracker;

    @Inject
    public AnalyticsTracker2(SessionTracker sessionTracker) {
        this.sessionTracker = Preconditions.checkNotNull(sessionTracker);
    }

    public AnalyticsEventEntry event(String eventName) {
        return new AnalyticsEventEntry(sessionTracker.newEvent(eventName));
    }

    public AnalyticsEventEntry newEvent(String eventName) {
        return event(eventName);
    }

    public static class AnalyticsEventEntry {

        private final EventBuilder builder;

        AnalyticsEventEntry(EventBuilder builder) {
            this.builder = builder;
        }

        public AnalyticsEventEntry add(Property property) {
            builder.addProperty(property);
            return this;
        }

        public AnalyticsEventEntry addProperty(Property property) {
            return add(property);
        }

        public AnalyticsEventEntry addParam(Property property) {
            return add(property);
        }

        public AnalyticsEventEntry param(Property property) {
            return add(property);
        }

        public AnalyticsEventEntry property(Property property) {
            return add(property);
        }

        public void send() {
            builder.send();
        }
    }
}

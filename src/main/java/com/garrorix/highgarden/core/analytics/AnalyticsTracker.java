/*
 * Every event starts at SessionTracker.newEvent. event wraps that builder for chained puts, and
 * track converts a plain map into properties before sending.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.util.Preconditions;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The screens' handle on analytics: each event is built by the session tracker, so it carries the
 * current session, location, city and user. As the ApiContext's tracker it records the context's events
 * the same way, so they go to the same upload.
 */
@Singleton
public class AnalyticsTracker implements ApiContext.Tracker {

    private final SessionTracker sessionTracker;

    @Inject
    public AnalyticsTracker(SessionTracker sessionTracker) {
        // The constructor is the single point where the SessionTracker is taken; every later event
        // goes through it.
        this.sessionTracker = Preconditions.checkNotNull(sessionTracker);
    }

    public EventBuilder newEvent(String eventName) {
        return sessionTracker.newEvent(eventName);
    }

    public AnalyticsEventBuilder event(String eventName) {
        return new AnalyticsEventBuilder(newEvent(eventName));
    }

    /**
     * Each parameter becomes a property holding its JSON form.
     */
    @Override
    public void track(String event, Map<String, Object> params) {
        EventBuilder builder = newEvent(event);
        // A fresh Gson with default settings is made on each call, so values are serialized by its
        // default rules, which drop null fields inside objects.
        Gson gson = new Gson();
        // params must not be null, because entrySet is called on it; an empty map still sends the
        // event, with no extra properties.
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // For example, a map of page to "home" and pos to 3 gives a string property page and a
            // number property pos, each keyed by its map key.
            builder.addProperty(PropertyFactory.builderFor(param.getKey()).ofValue(gson.toJsonTree(param.getValue())));
        }
        // Sent once, after all parameters are added, so an exception while converting any value
        // means the event is never sent.
        builder.send();
    }
}

/*
 * Collects the fields of one analytics event (session, metadata, location, city, user) and its
 * typed properties, then either returns the finished SessionEvent or hands it to SessionTracker
 * for delivery. Location, city and user are read once in the constructor, so later changes do not
 * reach events made by this instance. Each build or send stamps a new id from a counter shared by
 * all builders.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class EventBuilder {

    private final SessionTracker tracker;
    /**
     * Shared across every builder in the process; incrementAndGet gives each event a distinct id
     * starting at 1, and the value wraps to negative after Integer.MAX_VALUE.
     */
    private static final AtomicInteger eventCounter = new AtomicInteger();
    /**
     * One underlying builder is reused, so calling build or send twice yields two events with
     * different ids and the same collected fields.
     */
    private SessionEvent.SessionEventBuilder builder;

    EventBuilder(SessionTracker tracker, LocationSource provider, CityManager cityProvider, UserSession userSession
            , String sessionId, SessionMetaData metaData, String event) {
        this.tracker = tracker;
        this.builder = new SessionEvent.SessionEventBuilder(event)
                .setMetaData(metaData)
                .setSessionId(sessionId);

        CityLocation location = provider.getLocation();
        builder.setNetworkType(location.getCityId());
        builder.setLabel(location.getCityName());
        builder.setLatitude(location.getLatitude());
        builder.setLongitude(location.getLongitude());
        builder.setCityId(cityProvider.getCurrentCity().getCityId());
        // A logged-out user is recorded as -1.
        builder.setUserId(userSession.isLoggedIn() ? userSession.getUserState().getUserId() : -1);
    }

    public EventBuilder putString(String key, String value) {
        // A null key throws before any property is added.
        Preconditions.checkNotNull(key, "key == null");
        builder.addProperty(PropertyFactory.builderFor(key).ofString(value));
        return this;
    }

    public EventBuilder putInt(String key, int value) {
        Preconditions.checkNotNull(key, "key == null");
        builder.addProperty(PropertyFactory.builderFor(key).ofInt(value));
        return this;
    }

    public EventBuilder putLong(String key, long value) {
        Preconditions.checkNotNull(key, "key == null");
        builder.addProperty(PropertyFactory.builderFor(key).ofLong(value));
        return this;
    }

    public EventBuilder putBoolean(String key, boolean b) {
        Preconditions.checkNotNull(key, "key == null");
        builder.addProperty(PropertyFactory.builderFor(key).ofBoolean(b));
        return this;
    }

    public EventBuilder addProperty(Property property) {
        builder.addProperty(Preconditions.checkNotNull(property));
        return this;
    }

    /**
     * Only the list itself is checked for null; its elements are added as they are.
     */
    public EventBuilder addProperties(List<Property> properties) {
        Preconditions.checkNotNull(properties);
        for (Property p : properties) {
            builder.addProperty(p);
        }
        return this;
    }

    public EventBuilder addPropertyProvider(PropertyProvider provider) {
        // Checks the provider's result for null; a null provider fails on the getProperty call.
        builder.addProperty(Preconditions.checkNotNull(provider.getProperty()));
        return this;
    }

    public SessionEvent build() {
        return createEvent();
    }

    public void send() {
        tracker.recordEvent(createEvent());
    }

    public void track() {
        // Same as send.
        send();
    }

    private SessionEvent createEvent() {
        // The id is taken at creation time, not when the builder was constructed.
        int id = eventCounter.incrementAndGet();
        return builder.setEventId(id).build();
    }

    public interface PropertyProvider {
        Property getProperty();
    }
}

/*
 * A fluent wrapper around an EventBuilder: each put, putInt or with call writes to the wrapped
 * builder at once and returns this, so calls can be chained until send.
 */
package com.garrorix.highgarden.core.analytics;

/**
 * An event under construction through AnalyticsTracker.event: key-value pairs or ready properties,
 * sent with send().
 */
public class AnalyticsEventBuilder {

    private final EventBuilder builder;

    /**
     * Package-private, so outside this package instances come only from AnalyticsTracker.event,
     * which wraps a new EventBuilder.
     */
    AnalyticsEventBuilder(EventBuilder builder) {
        this.builder = builder;
    }

    public AnalyticsEventBuilder put(String key, String value) {
        builder.putString(key, value);
        return this;
    }

    public AnalyticsEventBuilder put(String key, long value) {
        builder.putLong(key, value);
        return this;
    }

    public AnalyticsEventBuilder with(Property property) {
        builder.addProperty(property);
        return this;
    }

    public AnalyticsEventBuilder putInt(String key, int value) {
        builder.putInt(key, value);
        return this;
    }

    public void send() {
        // Delegates the send to the wrapped builder; nothing is buffered in this class.
        builder.send();
    }
}

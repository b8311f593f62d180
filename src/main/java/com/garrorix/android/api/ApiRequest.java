/*
 * Collects parameters in insertion order and, on every send, hands the name and that same map to
 * the tracker. The constructor is package-private, so outside the package ApiContext.newRequest is
 * the way to get one.
 */
package com.garrorix.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named request for the analytics: parameters are put in, then send() hands it to the tracker.
 */
public class ApiRequest {

    private final String name;
    private final ApiContext.Tracker tracker;
    private final Map<String, Object> params = new LinkedHashMap<>();

    ApiRequest(String name, ApiContext.Tracker tracker) {
        this.name = name;
        this.tracker = tracker;
    }

    public ApiRequest put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        tracker.track(name, params);
    }
}

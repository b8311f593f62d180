/*
 * Collects an event's parameters in insertion order and, on send, hands the event name and that
 * same map to the tracker given at construction. Once exposure() is called the name stays
 * "view_exposure", because nothing sets it back. The setters only put keys, so a path that was
 * never given is absent from the map rather than present as null.
 */
package com.garrorix.android.analytics;

import com.garrorix.android.api.ApiContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event about one view: a click on the view at a path ("view_click"), or, once exposure() is
 * called, the view being shown ("view_exposure"). send() hands it to the tracker.
 */
public class ViewEvent {

    private final ApiContext.Tracker tracker;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean exposure;

    public ViewEvent(ApiContext.Tracker tracker) {
        this.tracker = tracker;
    }

    public ViewEvent viewPath(String viewPath) {
        params.put("view_path", viewPath);
        return this;
    }

    public ViewEvent traceMeta(String traceMeta) {
        params.put("trace_meta", traceMeta);
        return this;
    }

    public ViewEvent exposure() {
        exposure = true;
        return this;
    }

    public void send() {
        tracker.track(exposure ? "view_exposure" : "view_click", params);
    }
}

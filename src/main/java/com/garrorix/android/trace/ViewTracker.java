package com.garrorix.android.trace;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Marks views whose clicks and showings are tracked, each with the trace meta of the data it
 * shows (null when it has none). Views are held weakly.
 */
public final class ViewTracker {

    private static final Map<View, String> TRACKED = new WeakHashMap<>();

    private ViewTracker() {
    }

    public static void track(View view) {
        if (!TRACKED.containsKey(view)) {
            TRACKED.put(view, null);
        }
    }

    public static void track(View view, String traceMeta) {
        TRACKED.put(view, traceMeta);
    }

    public static void trackView(View view) {
        track(view);
    }

    public static void trackView(View view, String traceMeta) {
        track(view, traceMeta);
    }

    public static void register(View view) {
        track(view);
    }

    public static void setTraceMeta(View view, String traceMeta) {
        track(view, traceMeta);
    }

    public static void bindTraceMeta(View view, String traceMeta) {
        track(view, traceMeta);
    }

    public static void attachTraceMeta(View view, String traceMeta) {
        track(view, traceMeta);
    }

    public static void attach(View view, String traceMeta) {
        track(view, traceMeta);
    }

    public static void bind(View view, String traceMeta) {
        track(view, traceMeta);
    }

    /**
     * Stops tracking the view.
     */
    public static void clear(View view) {
        TRACKED.remove(view);
    }

    public static void reset(View view) {
        clear(view);
    }

    public static String getTraceMeta(View view) {
        return TRACKED.get(view);
    }
}

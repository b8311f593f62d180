/*
 * Keeps one static map from views to optional trace meta; an entry leaves the map when clear is
 * called or when its view is garbage collected.
 */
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
        // containsKey is checked rather than get because a null meta is a valid entry, and this
        // keeps an existing meta from being overwritten with null.
        if (!TRACKED.containsKey(view)) {
            TRACKED.put(view, null);
        }
    }

    public static void track(View view, String traceMeta) {
        // Overwrites any meta already stored, including with null.
        TRACKED.put(view, traceMeta);
    }

    /**
     * Stops tracking the view.
     */
    public static void clear(View view) {
        TRACKED.remove(view);
    }

    public static String getTraceMeta(View view) {
        return TRACKED.get(view);
    }
}

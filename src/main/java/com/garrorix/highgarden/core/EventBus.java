/*
 * Provides one process-wide Otto bus that delivers each post on the main thread. A post made on
 * the main thread is dispatched at once; a post from any other thread is queued to a Handler on
 * the main looper.
 */
package com.garrorix.highgarden.core;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public final class EventBus extends Bus {

    private static Bus instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EventBus() {
        // No instances
    }

    public static Bus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // EventBus.super.post calls Bus.post directly; calling this override from inside the
            // lambda would just queue the event again.
            mainHandler.post(() -> EventBus.super.post(event));
        }
    }

}

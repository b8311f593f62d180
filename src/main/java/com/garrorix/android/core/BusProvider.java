/*
 * create makes a new Otto Bus on each call, so classes that exchange events must share one
 * instance.
 */
package com.garrorix.android.core;

import com.squareup.otto.Bus;

/**
 * Makes the app's event bus.
 */
public final class BusProvider {

    private BusProvider() {
    }

    public static Bus create() {
        return new Bus();
    }
}

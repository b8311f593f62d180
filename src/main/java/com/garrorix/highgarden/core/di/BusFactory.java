/*
 * Dagger factory with one shared instance whose get returns the Otto Bus from
 * AppModule.provideBus, and Dagger's check throws a NullPointerException if that method returns
 * null.
 */
package com.garrorix.highgarden.core.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusFactory implements Factory {
    private static final BusFactory instance = new BusFactory();

    @Override
    public Object get() {
        return provideBus();
    }

    public Bus provideBus() {
        return Preconditions.checkNotNull(AppModule.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Bus> create() {
        return instance;
    }
}

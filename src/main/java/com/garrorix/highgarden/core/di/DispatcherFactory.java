/*
 * Supplies the Dispatcher made by the no-argument AppModule.provideDispatcher through one shared,
 * field-free factory. Every get() calls AppModule again and turns a null result into a
 * NullPointerException.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.task.Dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatcherFactory implements Factory {
    /**
     * Stateless; create() always returns this shared instance.
     */
    private static final DispatcherFactory instance = new DispatcherFactory();

    @Override
    public Object get() {
        return provideDispatcher();
    }

    public Dispatcher provideDispatcher() {
        // The Dispatcher comes from AppModule.provideDispatcher.
        return Preconditions.checkNotNull(AppModule.provideDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No arguments are needed, so all callers receive the same object.
     */
    public static Factory<Dispatcher> create() {
        return instance;
    }
}

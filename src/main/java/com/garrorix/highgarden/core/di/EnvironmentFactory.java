/*
 * Wraps EnvironmentModule as a Dagger Factory. get() and provideEnvironment() both ask the module
 * for a value on each call, and a null value throws.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network.ServerConfig.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentFactory implements Factory {
    private final EnvironmentModule module;

    public EnvironmentFactory(EnvironmentModule environmentModule) {
        assert environmentModule != null;
        this.module = environmentModule;
    }

    @Override
    public Object get() {
        return provideEnvironment();
    }

    public Environment provideEnvironment() {
        // Dagger's checkNotNull throws a NullPointerException with this message on a null result.
        // With EnvironmentModule as shown, the value is PRODUCTION.
        return Preconditions.checkNotNull(this.module.getEnvironment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Environment> create(EnvironmentModule environmentModule) {
        // The module reference is stored as given; no Environment is computed until get() is
        // called.
        return new EnvironmentFactory(environmentModule);
    }
}

/*
 * Exposes AppModule.provideVersionName as a Factory of String, fetching a Context on each get()
 * and returning the method's result.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionNameFactory implements Factory {
    private final Provider<Context> contextProvider;

    public VersionNameFactory(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return provideVersionName();
    }

    public String provideVersionName() {
        // The name is a fixed literal, so the null check passes; the Context provider is still
        // called once per get() even though the value is not used.
        return Preconditions.checkNotNull(AppModule.provideVersionName(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(Provider<Context> provider) {
        return new VersionNameFactory(provider);
    }
}

/*
 * Exposes AppModule.provideVersionCode as a Factory of Integer: each get() fetches a Context,
 * calls the static method and boxes the int result.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionCodeFactory implements Factory {
    private final Provider<Context> contextProvider;

    public VersionCodeFactory(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return provideVersionCode();
    }

    public Integer provideVersionCode() {
        // Integer.valueOf never returns null, so this check always passes. At 25600 the value is
        // outside the default Integer cache, so compare results with equals, not ==.
        return Preconditions.checkNotNull(Integer.valueOf(AppModule.provideVersionCode(this.contextProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(Provider<Context> provider) {
        return new VersionCodeFactory(provider);
    }
}

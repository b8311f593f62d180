/*
 * Calls provideNetworkStatus on a held HighgardenModule instance, using the Context current at
 * each call, and exposes the result through the raw Factory get().
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.network2.NetworkStatus;

import javax.inject.Provider;

/**
 * Despite its name, this produces a NetworkStatus from the Context, a new one on every get(),
 * since nothing is kept.
 */
public final class NetworkStatusFactory implements dagger.internal.Factory {
    /**
     * Must be non-null, because provideNetworkStatus is an instance method invoked on it at every
     * call.
     */
    private final HighgardenModule module;
    private final Provider<Context> context;

    @Override
    public Object get() {
        return provideNetworkStatus();
    }

    public NetworkStatusFactory(HighgardenModule module, Provider<Context> context) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
    }

    public NetworkStatus provideNetworkStatus() {
        // A null status throws a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideNetworkStatus(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<NetworkStatus> create(HighgardenModule module, Provider<Context> context) {
        // Unchecked conversion from the raw class to Factory<NetworkStatus>.
        return new NetworkStatusFactory(module, context);
    }
}

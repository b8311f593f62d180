/*
 * Adapts the static ServiceModule.providePushService to Dagger's raw Factory type. get() forwards
 * to providePushService, which takes its only input from the Retrofit provider.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a PushService built from the Retrofit provider. Nothing is cached, so every get() asks
 * for a Retrofit again and creates a new service.
 */
public final class PushServiceProvider implements Factory {
    /**
     * Set once from the constructor's parameter; create() passes its argument straight through.
     */
    private final Provider<Retrofit> retrofitProvider;

    public PushServiceProvider(Provider<Retrofit> provider) {
        assert provider != null;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        // Returns Object because the class implements the raw Factory type; the typed value comes
        // from providePushService.
        return providePushService();
    }

    /**
     * Checks the result of ServiceModule.providePushService for null. A null result throws
     * NullPointerException with the message below.
     */
    public PushService providePushService() {
        return Preconditions.checkNotNull(ServiceModule.providePushService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PushService> create(Provider<Retrofit> retrofitProvider) {
        // Unchecked conversion to Factory<PushService>; each call makes a new instance.
        return new PushServiceProvider(retrofitProvider);
    }
}

/*
 * Dagger Factory for UserService. On each call it reads a Retrofit from the provider, passes it to
 * ServiceModule.provideUserService, and throws on a null result.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserServiceFactory implements Factory {
    private final Provider<Retrofit> retrofitProvider;

    public UserServiceFactory(Provider<Retrofit> provider) {
        assert provider != null;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        return provideUserService();
    }

    public UserService provideUserService() {
        return Preconditions.checkNotNull(ServiceModule.provideUserService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserService> create(Provider<Retrofit> retrofitProvider) {
        // Only the provider is held, so the Retrofit is resolved at each get().
        return new UserServiceFactory(retrofitProvider);
    }
}

/*
 * Creates UserPassPresenter instances in two steps. The constructor receives an error context, a
 * cache provider and a Context from their providers, then the members injector sets the remaining
 * fields. Each get call builds a new presenter, and nothing is cached.
 */
package com.garrorix.highgarden.ui.profile;

import android.content.Context;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserPassPresenter_Factory
        implements Factory<UserPassPresenter> {
    private final MembersInjector<UserPassPresenter> membersInjector;
    private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
    private final Provider<CacheProvider> cacheProviderProvider;
    private final Provider<Context> contextProvider;

    public UserPassPresenter_Factory(MembersInjector<UserPassPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<CacheProvider> cacheProviderProvider, Provider<Context> contextProvider) {
        // The asserts only check when assertions are enabled. With them off, a null provider fails
        // at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert cacheProviderProvider != null;
        this.cacheProviderProvider = cacheProviderProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserPassPresenter get() {
        return createPresenter();
    }

    public UserPassPresenter createPresenter() {
        // Construction comes first and member injection second, so userService is still null
        // inside the UserPassPresenter constructor. MembersInjectors.injectMembers returns the
        // same instance after injecting it.
        return MembersInjectors.injectMembers(membersInjector, new UserPassPresenter(errorContextProvider.get(), cacheProviderProvider.get(), contextProvider.get()));
    }

    public static Factory<UserPassPresenter> create(MembersInjector<UserPassPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<CacheProvider> cacheProviderProvider, Provider<Context> contextProvider) {
        return new UserPassPresenter_Factory(membersInjector, errorContextProvider, cacheProviderProvider, contextProvider);
    }
}

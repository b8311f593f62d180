package com.garrorix.highgarden.ui.profile;

import android.content.Context;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new presenter on every get(); nothing is cached here.
 */
public final class UserPassPresenter_Factory
        implements Factory<UserPassPresenter> {
    private final MembersInjector<UserPassPresenter> membersInjector;
    private final Provider<ErrorHandler.ErrorContext> pipelineProvider;
    private final Provider<CacheProvider> schedulerProvider;
    private final Provider<Context> contextProvider;

    public UserPassPresenter_Factory(MembersInjector<UserPassPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> pipelineProvider, Provider<CacheProvider> schedulerProvider, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert pipelineProvider != null;
        this.pipelineProvider = pipelineProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserPassPresenter get() {
        return createPresenter();
    }

    /**
     * Constructor arguments come from the three providers in constructor order: error context,
     * cache, context. Members are then injected, so userService is set before the presenter is
     * returned.
     */
    public UserPassPresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new UserPassPresenter(pipelineProvider.get(), schedulerProvider.get(), contextProvider.get()));
    }

    public static Factory<UserPassPresenter> create(MembersInjector<UserPassPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> pipelineProvider, Provider<CacheProvider> schedulerProvider, Provider<Context> contextProvider) {
        return new UserPassPresenter_Factory(membersInjector, pipelineProvider, schedulerProvider, contextProvider);
    }
}

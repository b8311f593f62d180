package com.garrorix.highgarden.ui.content.topic;

import android.content.Context;

import com.garrorix.highgarden.data.api.service.LocalManService;

/**
 * Builds a new TopicListPresenter on every get(). The four providers give the constructor
 * arguments, then the members injector sets its fields.
 */
public final class TopicPresenterFactory implements dagger.internal.Factory<TopicListPresenter> {
    private final dagger.MembersInjector<TopicListPresenter> membersInjector;

    private final javax.inject.Provider<com.garrorix.android.network.http.error.ErrorHandler.ErrorContext> analyticsProvider;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<LocalManService> localManServiceProvider;

    private final javax.inject.Provider<com.garrorix.highgarden.core.location.CityManager> appConfigProvider;

    public TopicPresenterFactory(
            dagger.MembersInjector<TopicListPresenter> membersInjector,
            javax.inject.Provider<com.garrorix.android.network.http.error.ErrorHandler.ErrorContext> analyticsProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<LocalManService> localManServiceProvider,
            javax.inject.Provider<com.garrorix.highgarden.core.location.CityManager> appConfigProvider) {  
        // These asserts run only with JVM assertions enabled. Otherwise a null provider surfaces
        // as a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert localManServiceProvider != null;
        this.localManServiceProvider = localManServiceProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public TopicListPresenter get() {
        // Arguments are positional and must match the TopicListPresenter constructor order. Field
        // injection happens after construction, so those fields are unset inside the constructor.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TopicListPresenter(analyticsProvider.get(), contextProvider.get(), localManServiceProvider.get(), appConfigProvider.get()));
    }

    public static dagger.internal.Factory<TopicListPresenter> create(
            dagger.MembersInjector<TopicListPresenter> membersInjector,
            javax.inject.Provider<com.garrorix.android.network.http.error.ErrorHandler.ErrorContext> analyticsProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<LocalManService> localManServiceProvider,
            javax.inject.Provider<com.garrorix.highgarden.core.location.CityManager> appConfigProvider) {  
        return new TopicPresenterFactory(membersInjector, analyticsProvider, contextProvider, localManServiceProvider, appConfigProvider);
    }
}

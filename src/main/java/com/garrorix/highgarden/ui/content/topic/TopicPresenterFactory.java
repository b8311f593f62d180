/*
 * Builds a TopicListPresenter for Dagger. get() resolves the error context, Android context,
 * LocalManService and city manager from their providers and constructs the presenter with them in
 * that order. It then applies the members injector before handing the presenter back. create() is
 * a static shortcut to the constructor with identical parameters.
 */
package com.garrorix.highgarden.ui.content.topic;

import android.content.Context;

import com.garrorix.highgarden.data.api.service.LocalManService;

public final class TopicPresenterFactory implements dagger.internal.Factory<TopicListPresenter> {
    private final dagger.MembersInjector<TopicListPresenter> membersInjector;

    private final javax.inject.Provider<com.garrorix.android.network.http.error.ErrorHandler.ErrorContext> errorContextProvider;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<LocalManService> localManServiceProvider;

    private final javax.inject.Provider<com.garrorix.highgarden.core.location.CityManager> cityManagerProvider;

    public TopicPresenterFactory(
            dagger.MembersInjector<TopicListPresenter> membersInjector,
            javax.inject.Provider<com.garrorix.android.network.http.error.ErrorHandler.ErrorContext> errorContextProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<LocalManService> localManServiceProvider,
            javax.inject.Provider<com.garrorix.highgarden.core.location.CityManager> cityManagerProvider) {  
        // These asserts matter only when assertions are enabled; without them a null provider is
        // stored silently and the failure moves to the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert localManServiceProvider != null;
        this.localManServiceProvider = localManServiceProvider;
        assert cityManagerProvider != null;
        this.cityManagerProvider = cityManagerProvider;
    }

    @Override
    public TopicListPresenter get() {
        // Field injection runs after the constructor returns, so the presenter's constructor
        // cannot rely on member-injected fields; nothing here caches the result, so every get()
        // constructs a new presenter.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TopicListPresenter(errorContextProvider.get(), contextProvider.get(), localManServiceProvider.get(), cityManagerProvider.get()));
    }

    public static dagger.internal.Factory<TopicListPresenter> create(
            dagger.MembersInjector<TopicListPresenter> membersInjector,
            javax.inject.Provider<com.garrorix.android.network.http.error.ErrorHandler.ErrorContext> errorContextProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<LocalManService> localManServiceProvider,
            javax.inject.Provider<com.garrorix.highgarden.core.location.CityManager> cityManagerProvider) {  
        // Arguments are forwarded in declaration order; the context-before-service order differs
        // from MagazinePresenterFactory, which matters when wiring both by hand.
        return new TopicPresenterFactory(membersInjector, errorContextProvider, contextProvider, localManServiceProvider, cityManagerProvider);
    }
}

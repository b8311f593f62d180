/*
 * Builds a FeedBackListPresenter. Each get() constructs a new presenter from an error context, an
 * Android Context and a FeedService taken from their providers. It then runs the members injector
 * over that presenter before returning it, so injected fields are set only after the constructor
 * has finished.
 */
package com.garrorix.highgarden.ui.feedback.list;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.FeedService;

public final class FeedPresenterFactory
    implements dagger.internal.Factory<FeedBackListPresenter> {
    private final dagger.MembersInjector<FeedBackListPresenter> presenterMembersInjector;
    private final javax.inject.Provider<ErrorContext> errorContextProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<FeedService> feedServiceProvider;

    public FeedPresenterFactory(
        dagger.MembersInjector<FeedBackListPresenter> presenterMembersInjector,
        javax.inject.Provider<ErrorContext> errorContextProvider,
        javax.inject.Provider<Context> contextProvider,
        javax.inject.Provider<FeedService> feedServiceProvider) {
        // Asserts apply only with assertions enabled; a null provider otherwise fails later,
        // inside get().
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
    }

    @Override
    public FeedBackListPresenter get() {
        // injectMembers applies the injector and returns the same presenter; nothing is cached, so
        // every call yields a new instance.
        return dagger.internal.MembersInjectors.injectMembers(
        presenterMembersInjector,
        new FeedBackListPresenter(
            errorContextProvider.get(), contextProvider.get(), feedServiceProvider.get()));
    }

    /**
     * Static entry point that wraps the constructor with the same four arguments.
     */
    public static dagger.internal.Factory<FeedBackListPresenter> create(
        dagger.MembersInjector<FeedBackListPresenter> presenterMembersInjector,
        javax.inject.Provider<ErrorContext> errorContextProvider,
        javax.inject.Provider<Context> contextProvider,
        javax.inject.Provider<FeedService> feedServiceProvider) {
        return new FeedPresenterFactory(
            presenterMembersInjector, errorContextProvider, contextProvider, feedServiceProvider);
    }
}

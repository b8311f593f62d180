/*
 * Dagger factory that builds a ScorePresenter on each get. It passes values from the
 * error-context, feed-service and context providers to CreateFeedModule.provideScorePresenter, and
 * caches nothing between calls.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.FeedService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScorePresenterFactory implements Factory<ScorePresenter> {
    private final CreateFeedModule module;

    private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

    private final Provider<FeedService> feedServiceProvider;

    private final Provider<Context> contextProvider;

    public ScorePresenterFactory(CreateFeedModule module,
            Provider<ErrorHandler.ErrorContext> errorContextProvider,
            Provider<FeedService> feedServiceProvider,
            Provider<Context> contextProvider) {
        // These asserts run only with assertions enabled. Otherwise a null module or provider
        // shows up as a NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ScorePresenter get() {
        // The provider order must match provideScorePresenter's parameters: error context, feed
        // service, then context. A null result from the module throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideScorePresenter(
                        errorContextProvider.get(),
                        feedServiceProvider.get(),
                        contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor; each call returns a new factory.
     */
    public static Factory<ScorePresenter> create(CreateFeedModule module,
            Provider<ErrorHandler.ErrorContext> errorContextProvider,
            Provider<FeedService> feedServiceProvider,
            Provider<Context> contextProvider) {
        return new ScorePresenterFactory(module, errorContextProvider,
                feedServiceProvider, contextProvider);
    }
}

/*
 * Dagger factory that builds a FeedPresenter on each get. It reads its four providers and passes
 * the values to CreateFeedModule.provideFeedPresenter. Nothing is cached, so every get calls the
 * module again with fresh provider values.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.FeedService;
import com.garrorix.highgarden.data.api.service.UploadImageService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedPresenterFactory implements Factory<FeedPresenter> {
    private final CreateFeedModule module;

    private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

    private final Provider<UploadImageService> uploadServiceProvider;

    private final Provider<FeedService> feedServiceProvider;

    private final Provider<Context> contextProvider;

    public FeedPresenterFactory(CreateFeedModule module,
            Provider<ErrorHandler.ErrorContext> errorContextProvider,
            Provider<UploadImageService> uploadServiceProvider,
            Provider<FeedService> feedServiceProvider,
            Provider<Context> contextProvider) {
        // These asserts run only with assertions enabled. Otherwise a null module or provider
        // shows up as a NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert uploadServiceProvider != null;
        this.uploadServiceProvider = uploadServiceProvider;
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FeedPresenter get() {
        // The provider order must match provideFeedPresenter's parameters: error context, upload
        // service, feed service, then context. If the module returns null, checkNotNull throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFeedPresenter(
                errorContextProvider.get(),
                uploadServiceProvider.get(),
                feedServiceProvider.get(),
                contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor; each call returns a new factory.
     */
    public static Factory<FeedPresenter> create(CreateFeedModule module,
            Provider<ErrorHandler.ErrorContext> errorContextProvider,
            Provider<UploadImageService> uploadServiceProvider,
            Provider<FeedService> feedServiceProvider,
            Provider<Context> contextProvider) {
        return new FeedPresenterFactory(module, errorContextProvider,
                uploadServiceProvider, feedServiceProvider, contextProvider);
    }
}

/*
 * Factory for ExpressFeedPresenter. Each get() pulls the error context, upload service, feed
 * service and context from their providers and passes them to ExpressFeedModule.providePresenter.
 * Nothing is cached here, so every call yields whatever the module builds, which is a new
 * presenter.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.FeedService;
import com.garrorix.highgarden.data.api.service.UploadImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressFeedPresenterFactory implements Factory<ExpressFeedPresenter>
{
  private final ExpressFeedModule module;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<UploadImageService> uploadServiceProvider;
  private final Provider<FeedService> feedServiceProvider;
  private final Provider<Context> contextProvider;

  public ExpressFeedPresenterFactory(ExpressFeedModule module, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<UploadImageService> uploadServiceProvider, Provider<FeedService> feedServiceProvider, Provider<Context> contextProvider)
  {
    // Asserts only run when assertions are enabled; without them a null is stored and fails on the
    // first get().
    assert (module != null);
    this.module = module;
    assert (errorContextProvider != null);
    this.errorContextProvider = errorContextProvider;
    assert (uploadServiceProvider != null);
    this.uploadServiceProvider = uploadServiceProvider;
    assert (feedServiceProvider != null);
    this.feedServiceProvider = feedServiceProvider;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpressFeedPresenter get()
  {
    return createPresenter();
  }

  public ExpressFeedPresenter createPresenter() {
    // Providers are called left to right, in the order providePresenter expects. A null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.providePresenter(this.errorContextProvider.get(), this.uploadServiceProvider.get(), this.feedServiceProvider.get(), this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpressFeedPresenter> create(ExpressFeedModule module, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<UploadImageService> uploadServiceProvider, Provider<FeedService> feedServiceProvider, Provider<Context> contextProvider) {
    return new ExpressFeedPresenterFactory(module, errorContextProvider, uploadServiceProvider, feedServiceProvider, contextProvider);
  }
}

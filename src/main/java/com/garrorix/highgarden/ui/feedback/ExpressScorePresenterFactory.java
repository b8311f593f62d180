/*
 * Supplies ExpressScorePresenter instances to a Dagger component by delegating to
 * ExpressFeedModule.provideScorePresenter. The module and three providers are captured once at
 * construction. Each get() runs createScorePresenter, which reads the providers and passes their
 * values to the module. It rejects a null result from the module with Preconditions.checkNotNull,
 * so callers never receive null.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.FeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new ExpressScorePresenter on every get(), drawing fresh values from each provider.
 */
public final class ExpressScorePresenterFactory implements Factory<ExpressScorePresenter>
{
  /**
   * The module decides how the presenter is built; this factory only supplies the arguments and
   * checks the result.
   */
  private final ExpressFeedModule module;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<FeedService> feedServiceProvider;
  private final Provider<Context> contextProvider;

  public ExpressScorePresenterFactory(ExpressFeedModule module, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<FeedService> feedServiceProvider, Provider<Context> contextProvider)
  {
    // Asserts apply only with assertions enabled; otherwise a null argument surfaces at get().
    assert (module != null);
    this.module = module;
    assert (errorContextProvider != null);
    this.errorContextProvider = errorContextProvider;
    assert (feedServiceProvider != null);
    this.feedServiceProvider = feedServiceProvider;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpressScorePresenter get()
  {
    // Delegates entirely, so get() and createScorePresenter always behave the same.
    return createScorePresenter();
  }

  public ExpressScorePresenter createScorePresenter() {
    // Providers are read in the order error context, feed service, context, matching the
    // parameters of provideScorePresenter. A null result throws.
    return Preconditions.checkNotNull(this.module.provideScorePresenter(this.errorContextProvider.get(), this.feedServiceProvider.get(), this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpressScorePresenter> create(ExpressFeedModule module, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<FeedService> feedServiceProvider, Provider<Context> contextProvider) {
    // Only stores the arguments; the module is not called until a presenter is requested.
    return new ExpressScorePresenterFactory(module, errorContextProvider, feedServiceProvider, contextProvider);
  }
}

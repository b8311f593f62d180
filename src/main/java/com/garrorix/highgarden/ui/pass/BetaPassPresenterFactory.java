/*
 * Supplies BetaPassPresenter instances through Dagger's Factory interface. It pulls a PassService,
 * an error context and a Context from their providers and passes them to
 * PassModule.provideBetaPassPresenter. The constructor's asserts check each argument for null only
 * when the runtime has assertions enabled.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.PassService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BetaPassPresenterFactory implements Factory<BetaPassPresenter> {
  private final PassModule module;
  private final Provider<PassService> passServiceProvider;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<Context> contextProvider;

  public BetaPassPresenterFactory(PassModule module,
      Provider<PassService> passServiceProvider,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert passServiceProvider != null;
    this.passServiceProvider = passServiceProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BetaPassPresenter get() {
    // Each call reads all three providers afresh, and the module method constructs a new
    // presenter, so every get returns a new instance. A null from the module throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module
            .provideBetaPassPresenter(passServiceProvider.get(), errorContextProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<BetaPassPresenter> create(
      PassModule module,
      Provider<PassService> passServiceProvider,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    return new BetaPassPresenterFactory(module, passServiceProvider, errorContextProvider, contextProvider);
  }
}

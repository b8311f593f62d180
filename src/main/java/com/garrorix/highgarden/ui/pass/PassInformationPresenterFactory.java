/*
 * Supplies PassInformationPresenter instances through Dagger's Factory interface. It reads a
 * PassService, an error context and a Context from their providers and passes them to
 * PassModule.providePassInformationPresenter. The constructor's asserts check each argument for
 * null only when assertions are enabled.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.PassService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassInformationPresenterFactory implements Factory<PassInformationPresenter> {
  private final PassModule module;
  private final Provider<PassService> passServiceProvider;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<Context> contextProvider;

  public PassInformationPresenterFactory(PassModule module,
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
  public PassInformationPresenter get() {
    // Every get reads the three providers again, and the module builds a new presenter each time.
    // A null return throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePassInformationPresenter(passServiceProvider.get(), errorContextProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<PassInformationPresenter> create(
      PassModule module,
      Provider<PassService> passServiceProvider,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    return new PassInformationPresenterFactory(module, passServiceProvider, errorContextProvider, contextProvider);
  }
}

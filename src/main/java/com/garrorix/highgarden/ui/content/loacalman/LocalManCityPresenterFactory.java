/*
 * Builds LocalManCityPresenter instances for a Dagger component from an error context, a Context
 * and a LocalManService, passed to the constructor in that order. The providers and the members
 * injector are captured once at construction. Each get() reads all three providers and builds a
 * new presenter, and create is the static entry point that wraps the constructor.
 */
package com.garrorix.highgarden.ui.content.loacalman;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.LocalManService;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. It constructs a LocalManCityPresenter from the three providers, then runs
 * membersInjector on it, so field injection happens after construction.
 */
public final class LocalManCityPresenterFactory implements Factory<LocalManCityPresenter> {
  /**
   * Applied to every presenter that get() returns; if it throws, the caller receives no presenter.
   */
  private final MembersInjector<LocalManCityPresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<Context> contextProvider;
  /**
   * Called once per get(), after the error context and Context providers, matching the
   * constructor's parameter order.
   */
  private final Provider<LocalManService> serviceProvider;

  public LocalManCityPresenterFactory(MembersInjector<LocalManCityPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<Context> contextProvider, Provider<LocalManService> serviceProvider) {
    // These asserts run only with -ea. Without it, a null provider is accepted here and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocalManCityPresenter get() {
    // Every call pulls fresh values from each provider and builds a new presenter. Any sharing
    // depends on how the providers are scoped.
    return MembersInjectors.injectMembers(membersInjector, new LocalManCityPresenter(errorContextProvider.get(), contextProvider.get(), serviceProvider.get()));
  }

  public static Factory<LocalManCityPresenter> create(MembersInjector<LocalManCityPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<Context> contextProvider, Provider<LocalManService> serviceProvider) {
    // Only stores the arguments; no provider is called and no presenter exists until get() runs.
    return new LocalManCityPresenterFactory(membersInjector, errorContextProvider, contextProvider, serviceProvider);
  }

}

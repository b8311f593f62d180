/*
 * Builds LocalManPagePresenter instances for a Dagger component from four providers: error
 * context, Context, LocalManService and CityManager. All providers and the members injector are
 * captured once. Each get() reads every provider in parameter order, constructs a new presenter,
 * then applies member injection before returning it. Nothing is cached, so sharing of the service
 * or city manager between presenters depends only on the providers' scopes.
 */
package com.garrorix.highgarden.ui.content.loacalman;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.LocalManService;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for LocalManPagePresenter. It is built like LocalManCityPresenterFactory but also
 * passes a CityManager. The argument order must match the presenter's constructor.
 */
public final class LocalManPagePresenterFactory implements Factory<LocalManPagePresenter> {
  private final MembersInjector<LocalManPagePresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<Context> contextProvider;
  private final Provider<LocalManService> serviceProvider;
  /**
   * Read last in get(), so if this provider throws, the other three have already produced values
   * that are then discarded.
   */
  private final Provider<CityManager> cityManagerProvider;

  public LocalManPagePresenterFactory(MembersInjector<LocalManPagePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<Context> contextProvider, Provider<LocalManService> serviceProvider, Provider<CityManager> cityManagerProvider) {
    // Like the other checks here, this only runs with assertions enabled, so a null argument
    // otherwise shows up at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
  }

  @Override
  public LocalManPagePresenter get() {
    // The constructor runs first with the four provided values. Then membersInjector fills any
    // injected fields, and the same instance is returned.
    return MembersInjectors.injectMembers(membersInjector, new LocalManPagePresenter(errorContextProvider.get(), contextProvider.get(), serviceProvider.get(), cityManagerProvider.get()));
  }

  public static Factory<LocalManPagePresenter> create(MembersInjector<LocalManPagePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<Context> contextProvider, Provider<LocalManService> serviceProvider, Provider<CityManager> cityManagerProvider) {
    // Static entry point with the same argument order as the constructor; it stores the providers
    // and calls none of them.
    return new LocalManPagePresenterFactory(membersInjector, errorContextProvider, contextProvider, serviceProvider, cityManagerProvider);
  }

}

/*
 * Builds a new RankListPresenter on every get() call. It fetches an error context, rank service,
 * city manager, location source and context from their providers and passes them to the
 * constructor. It then runs the members injector over the new presenter before returning it. The
 * constructor only stores its six arguments, and create is a static shortcut for it.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.RankService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RankListPresenterFactory implements Factory<RankListPresenter> {
  private final MembersInjector<RankListPresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<RankService> rankServiceProvider;
  private final Provider<CityManager> cityStoreProvider;
  private final Provider<LocationSource> locationSourceProvider;
  private final Provider<Context> contextProvider;
  public RankListPresenterFactory(MembersInjector<RankListPresenter> membersInjector,
        Provider<ErrorHandler.ErrorContext> errorContextProvider,
        Provider<RankService> rankServiceProvider,
        Provider<CityManager> cityStoreProvider,
        Provider<LocationSource> locationSourceProvider,
        Provider<Context> contextProvider) {
    // These checks are assertions, active only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert rankServiceProvider != null;
    this.rankServiceProvider = rankServiceProvider;
    assert cityStoreProvider != null;
    this.cityStoreProvider = cityStoreProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RankListPresenter get() {
    // Constructor arguments are resolved first, in parameter order, and member injection runs
    // afterwards, so fields filled by membersInjector are not yet set while RankListPresenter's
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new RankListPresenter(errorContextProvider.get(), rankServiceProvider.get(), cityStoreProvider.get(), locationSourceProvider.get(), contextProvider.get()));
  }

  public static Factory<RankListPresenter> create(MembersInjector<RankListPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<RankService> rankServiceProvider,
      Provider<CityManager> cityStoreProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<Context> contextProvider) {
    return new RankListPresenterFactory(membersInjector, errorContextProvider, rankServiceProvider, cityStoreProvider, locationSourceProvider, contextProvider);
  }

}

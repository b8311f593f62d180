/*
 * Creates a CityListPresenter from the current CityManager and Gson providers, then runs the
 * members injector on the new object before returning it. get() calls createPresenter, so each
 * lookup builds a separate presenter.
 */
package com.garrorix.highgarden.ui.channel;

import com.garrorix.highgarden.core.location.CityManager;

public final class CityListPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<CityListPresenter> memberInjector;

  private final javax.inject.Provider<CityManager> cityCacheProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public CityListPresenterFactory(
      dagger.MembersInjector<CityListPresenter> memberInjector,
      javax.inject.Provider<CityManager> cityCacheProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert cityCacheProvider != null;
    this.cityCacheProvider = cityCacheProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public CityListPresenter createPresenter() {
    // MembersInjectors.injectMembers returns the same instance it was given, after injecting it.
    return dagger.internal.MembersInjectors.injectMembers(
        memberInjector,
        new CityListPresenter(cityCacheProvider.get(), gsonProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<CityListPresenter>, although the class implements the raw
   * Factory.
   */
  public static dagger.internal.Factory<CityListPresenter> create(
      dagger.MembersInjector<CityListPresenter> memberInjector,
      javax.inject.Provider<CityManager> cityCacheProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new CityListPresenterFactory(memberInjector, cityCacheProvider, gsonProvider);
  }

}

package com.garrorix.highgarden.ui.channel;

import com.garrorix.highgarden.core.location.CityManager;

/**
 * Builds a new CityListPresenter from the provider values on every call and passes it with
 * memberInjector.
 */
public final class CityListPresenterFactory implements b.a.c_2 {
  private final b.b_2<CityListPresenter> memberInjector;

  private final javax.a.a_2<CityManager> cityCacheProvider;

  private final javax.a.a_2<com.google.a.f_2> gsonProvider;

  /**
   * Delegates to createPresenter.
   */
  @Override
  public Object b() {
    return createPresenter();
  }

  public CityListPresenterFactory(
      b.b_2<CityListPresenter> memberInjector,
      javax.a.a_2<CityManager> cityCacheProvider,
      javax.a.a_2<com.google.a.f_2> gsonProvider) {
    // Asserts only run with assertions enabled, so a null provider is not caught here otherwise.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert cityCacheProvider != null;
    this.cityCacheProvider = cityCacheProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public CityListPresenter createPresenter() {
    return b.a.e_2.a(
        memberInjector,
        new CityListPresenter(cityCacheProvider.b(), gsonProvider.b()));
  }

  public static b.a.c_2<CityListPresenter> create(
      b.b_2<CityListPresenter> memberInjector,
      javax.a.a_2<CityManager> cityCacheProvider,
      javax.a.a_2<com.google.a.f_2> gsonProvider) {
    return new CityListPresenterFactory(memberInjector, cityCacheProvider, gsonProvider);
  }

}

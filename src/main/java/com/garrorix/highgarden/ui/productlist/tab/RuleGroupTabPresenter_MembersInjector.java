/*
 * Fills the location source, city manager and product service fields of an existing
 * RuleGroupTabPresenter from three providers. RuleGroupTabPresenter_Factory.get calls it right
 * after the constructor as the second step.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RuleGroupTabPresenter_MembersInjector
    implements MembersInjector<RuleGroupTabPresenter> {
  private final Provider<LocationSource> locationManagerProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<ProductService> productServiceProvider;

  public RuleGroupTabPresenter_MembersInjector(
      Provider<LocationSource> locationManagerProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<ProductService> productServiceProvider) {
    // Each provider is checked only when Java assertions are enabled.
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<RuleGroupTabPresenter> create(
      Provider<LocationSource> locationManagerProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<ProductService> productServiceProvider) {
    return new RuleGroupTabPresenter_MembersInjector(
        locationManagerProvider, cityManagerProvider, productServiceProvider);
  }

  @Override
  public void injectMembers(RuleGroupTabPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again; whether the same object comes back depends on how that
    // provider is scoped.
    instance.locationManager = locationManagerProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.productService = productServiceProvider.get();
  }
}

/*
 * Builds RuleGroupPresenter for dependency injection: each get call takes a value from every one
 * of the five providers, passes them to the constructor in its parameter order, and then runs the
 * members injector on the new instance. create is the static entry point used to wire this factory
 * into the component.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating and injecting against a {@code @Inject} constructor.
 * <p>
 * This class should only be called by the framework.
 */
public final class RuleGroupPresenter_Factory implements Factory<RuleGroupPresenter> {
  private final MembersInjector<RuleGroupPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<LocationSource> locationProvider;

  private final Provider<CityManager> cityProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<Context> contextProvider;

  public RuleGroupPresenter_Factory(
      MembersInjector<RuleGroupPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<LocationSource> locationProvider,
      Provider<CityManager> cityProvider,
      Provider<ProductService> productServiceProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert cityProvider != null;
    this.cityProvider = cityProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RuleGroupPresenter get() {
    // The providers are queried on every call, so how often a new presenter is made depends on how
    // the component wraps this factory. The argument order must match the constructor: error
    // context, location source, city manager, product service, then context.
    return
        MembersInjectors.injectMembers(
            membersInjector,
            new RuleGroupPresenter(
                errorContextProvider.get(),
                locationProvider.get(),
                cityProvider.get(),
                productServiceProvider.get(),
                contextProvider.get()));
  }

  public static Factory<RuleGroupPresenter> create(
      MembersInjector<RuleGroupPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<LocationSource> locationProvider,
      Provider<CityManager> cityProvider,
      Provider<ProductService> productServiceProvider,
      Provider<Context> contextProvider) {
    return new RuleGroupPresenter_Factory(
        membersInjector,
        errorContextProvider,
        locationProvider,
        cityProvider,
        productServiceProvider,
        contextProvider);
  }
}

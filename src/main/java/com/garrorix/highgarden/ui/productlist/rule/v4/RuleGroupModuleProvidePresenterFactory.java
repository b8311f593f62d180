/*
 * Provider that builds a RuleGroupPresenter through RuleGroupModule.createPresenter. On each get()
 * it first reads all five input providers, then asks the module for a presenter. Nothing is cached
 * here, so every get() yields a new presenter with its own location parameters and city id.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.content.Context;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RuleGroupModuleProvidePresenterFactory implements Factory<RuleGroupPresenter> {
  private final RuleGroupModule module;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<ProductService> productServiceProvider;
  private final Provider<LocationSource> locationSourceProvider;
  /**
   * Supplies the CityManager, from which the presenter takes the current city id.
   */
  private final Provider<CityManager> cityProvider;
  private final Provider<Context> contextProvider;

  /**
   * The asserts are checked only when assertions are enabled. With assertions off, a null provider
   * surfaces as a NullPointerException on the first get().
   */
  public RuleGroupModuleProvidePresenterFactory(RuleGroupModule module, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<ProductService> productServiceProvider, Provider<LocationSource> locationSourceProvider, Provider<CityManager> cityProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert cityProvider != null;
    this.cityProvider = cityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RuleGroupPresenter get() {  
    // Arguments are passed in the order of createPresenter's parameters. If any input provider
    // throws, no presenter is built.
    RuleGroupPresenter provided = module.createPresenter(errorContextProvider.get(), productServiceProvider.get(), locationSourceProvider.get(), cityProvider.get(), contextProvider.get());
    // Rejects a null presenter, so injected fields never receive null from this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static Factory<RuleGroupPresenter> create(RuleGroupModule module, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<ProductService> productServiceProvider, Provider<LocationSource> locationSourceProvider, Provider<CityManager> cityProvider, Provider<Context> contextProvider) {  
    return new RuleGroupModuleProvidePresenterFactory(module, errorContextProvider, productServiceProvider, locationSourceProvider, cityProvider, contextProvider);
  }

}

/*
 * Dagger factory that builds a new HomePresenter on each get(). It reads every provider to call
 * the constructor, then runs the members injector on the result.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.HomeCategoryService;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.util.ChannelNameProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so the instances each get() receives depend on each
 * provider's scope.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContext;
  private final Provider<ProductService> productService;
  private final Provider<HomeCategoryService> homeCategoryService;
  /**
   * Passed as the presenter's sessionManager argument.
   */
  private final Provider<LocationSource> locationSource;
  /**
   * Passed as the presenter's locationStore argument.
   */
  private final Provider<CityManager> cityManager;
  private final Provider<ChannelNameProvider> channelProvider;
  /**
   * Unboxed when passed to the int constructor parameter, so a provider that returns null makes
   * get() throw NullPointerException.
   */
  private final Provider<Integer> appVersionCode;
  /**
   * Passed last, as the Context for the presenter's base class.
   */
  private final Provider<Context> context;

  public HomePresenterFactory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContext,
      Provider<ProductService> productService,
      Provider<HomeCategoryService> homeCategoryService,
      Provider<LocationSource> locationSource,
      Provider<CityManager> cityManager,
      Provider<ChannelNameProvider> channelProvider,
      Provider<Integer> appVersionCode,
      Provider<Context> context) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws on first use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContext != null;
    this.errorContext = errorContext;
    assert productService != null;
    this.productService = productService;
    assert homeCategoryService != null;
    this.homeCategoryService = homeCategoryService;
    assert locationSource != null;
    this.locationSource = locationSource;
    assert cityManager != null;
    this.cityManager = cityManager;
    assert channelProvider != null;
    this.channelProvider = channelProvider;
    assert appVersionCode != null;
    this.appVersionCode = appVersionCode;
    assert context != null;
    this.context = context;
  }

  @Override
  public HomePresenter get() {
    // Providers are read in constructor order. Members are injected after construction, so
    // injected fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new HomePresenter(errorContext.get(), productService.get(), homeCategoryService.get(), locationSource.get(), cityManager.get(), channelProvider.get(), appVersionCode.get(), context.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContext,
      Provider<ProductService> productService,
      Provider<HomeCategoryService> homeCategoryService,
      Provider<LocationSource> locationSource,
      Provider<CityManager> cityManager,
      Provider<ChannelNameProvider> channelProvider,
      Provider<Integer> appVersionCode,
      Provider<Context> context) {  
    // Static entry point that does the same as calling the constructor directly.
    return new HomePresenterFactory(membersInjector, errorContext, productService, homeCategoryService, locationSource, cityManager, channelProvider, appVersionCode, context);
  }
}

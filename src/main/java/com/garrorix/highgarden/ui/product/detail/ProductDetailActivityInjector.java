package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ProductShareSubscriber;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.cart.CartStateStore;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills every injected field of ProductDetailActivity from one Provider each. The parameter types
 * are all distinct, so passing providers in the wrong order to the constructor or to create fails
 * to compile rather than wiring the wrong object.
 */
public final class ProductDetailActivityInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<SessionTracker> analyticsTrackerProvider;
  private final Provider<ApiContext> userServiceProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<IconBuilder> connectivityProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<ProductDetailPresenter> productRepositoryProvider;
  private final Provider<ProductShareSubscriber> userStoreProvider;
  private final Provider<Toaster> pictureLoaderProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<CartStateStore> cartManagerProvider;
  private final Provider<UserSession> preferencesProvider;
  private final Provider<Dispatcher> dbHelperProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<ShareManager> shopRepositoryProvider;
  private final Provider<CacheProvider> cacheManagerProvider;
  private final Provider<CityManager> configProviderProvider;
  private final Provider<ProductDetailCallback> navigatorProvider;
  private final Provider<ErrorContext> localStoreProvider;
  private final Provider<DeviceInfo> productTrackerProvider;
  private final Provider<DeviceIdProvider> accountManagerProvider;
  private final Provider<Titan> titanProvider;
  private final Provider<DailyMessageManager> dataSourceProvider;

  public ProductDetailActivityInjector(Provider<SessionTracker> analyticsTrackerProvider,
      Provider<ApiContext> userServiceProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<IconBuilder> connectivityProvider, Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<ProductDetailPresenter> productRepositoryProvider,
      Provider<ProductShareSubscriber> userStoreProvider,
      Provider<Toaster> pictureLoaderProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<CartStateStore> cartManagerProvider,
      Provider<UserSession> preferencesProvider, Provider<Dispatcher> dbHelperProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ShareManager> shopRepositoryProvider,
      Provider<CacheProvider> cacheManagerProvider,
      Provider<CityManager> configProviderProvider,
      Provider<ProductDetailCallback> navigatorProvider,
      Provider<ErrorContext> localStoreProvider,
      Provider<DeviceInfo> productTrackerProvider,
      Provider<DeviceIdProvider> accountManagerProvider, Provider<Titan> titanProvider,
      Provider<DailyMessageManager> dataSourceProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored,
    // and the failure surfaces later as a NullPointerException at its get() call in injectMembers.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
    assert pictureLoaderProvider != null;
    this.pictureLoaderProvider = pictureLoaderProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert shopRepositoryProvider != null;
    this.shopRepositoryProvider = shopRepositoryProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert configProviderProvider != null;
    this.configProviderProvider = configProviderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert productTrackerProvider != null;
    this.productTrackerProvider = productTrackerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. It adds no checks of its own.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<SessionTracker> analyticsTrackerProvider,
      Provider<ApiContext> userServiceProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<IconBuilder> connectivityProvider, Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<ProductDetailPresenter> productRepositoryProvider,
      Provider<ProductShareSubscriber> userStoreProvider,
      Provider<Toaster> pictureLoaderProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<CartStateStore> cartManagerProvider,
      Provider<UserSession> preferencesProvider, Provider<Dispatcher> dbHelperProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ShareManager> shopRepositoryProvider,
      Provider<CacheProvider> cacheManagerProvider,
      Provider<CityManager> configProviderProvider,
      Provider<ProductDetailCallback> navigatorProvider,
      Provider<ErrorContext> localStoreProvider,
      Provider<DeviceInfo> productTrackerProvider,
      Provider<DeviceIdProvider> accountManagerProvider, Provider<Titan> titanProvider,
      Provider<DailyMessageManager> dataSourceProvider) {
    return new ProductDetailActivityInjector(analyticsTrackerProvider, userServiceProvider,
        enjoyLinkProvider, connectivityProvider, eventBusProvider, productRepositoryProvider,
        userStoreProvider, pictureLoaderProvider, gsonProvider, cartManagerProvider, preferencesProvider,
        dbHelperProvider, cartServiceProvider,
        shopRepositoryProvider, cacheManagerProvider, configProviderProvider, navigatorProvider,
        localStoreProvider, productTrackerProvider, accountManagerProvider, titanProvider,
        dataSourceProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // Rejects null before any provider is touched, so no get() runs for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity members are handled first. The provider objects themselves, not their values,
    // are handed to BaseActivityMembersInjector.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTrackerProvider);
    BaseActivityMembersInjector.injectUserService(instance, userServiceProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // enjoyLinkProvider was already passed to injectEnjoyLink above and is read again here, so
    // get() may be called more than once per injection. Whether both reads yield the same instance
    // depends on that provider's binding.
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    // Field names here do not always match the injected type: connectivityProvider holds an
    // IconBuilder, pictureLoader a Toaster, and dbHelper a Dispatcher. Go by the provider's type
    // when changing a binding.
    instance.iconBuilder = connectivityProvider.get();
    instance.bus = eventBusProvider.get();
    instance.presenter = productRepositoryProvider.get();
    instance.shareSubscriber = userStoreProvider.get();
    instance.toaster = pictureLoaderProvider.get();
    instance.gson = gsonProvider.get();
    instance.cartStateStore = cartManagerProvider.get();
    instance.userSession = preferencesProvider.get();
    instance.dispatcher = dbHelperProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.shareManager = shopRepositoryProvider.get();
    // This is the second use of analyticsTrackerProvider in this method, after it was passed to
    // injectAnalytics above.
    instance.sessionTracker = analyticsTrackerProvider.get();
    instance.cacheProvider = cacheManagerProvider.get();
    instance.cityManager = configProviderProvider.get();
    instance.productDetailCallback = navigatorProvider.get();
    instance.requestExecutor = localStoreProvider.get();
    instance.deviceInfo = productTrackerProvider.get();
    instance.deviceIdProvider = accountManagerProvider.get();
    instance.titan = titanProvider.get();
    // The field named settings receives the ApiContext from userServiceProvider, the same provider
    // already passed to injectUserService.
    instance.apiContext = userServiceProvider.get();
    instance.dailyMessageManager = dataSourceProvider.get();
  }
}

/*
 * Dagger members injector that fills a ProductDetailActivity's fields from twenty-two providers
 * held in fields. The constructor, also reached through the static create factory, stores every
 * provider after an assert, and injectMembers later calls get() on them in a fixed order. Three
 * providers are first handed to BaseActivityMembersInjector for the base-class fields and are then
 * read again for the activity's own fields, so whether both sides see one object depends on how
 * each provider is bound. Nothing is fetched until injectMembers runs, and each run fetches again.
 */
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
 * All provider fields are final, so each injector instance stays bound to one fixed set of
 * providers for its lifetime.
 */
public final class ProductDetailActivityInjector implements MembersInjector<ProductDetailActivity> {
  /**
   * One provider per dependency, kept unresolved so that get() is called at injection time rather
   * than when the injector is built.
   */
  private final Provider<SessionTracker> analyticsTrackerProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<IconBuilder> iconBuilderProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<ProductDetailPresenter> productDetailPresenterProvider;
  private final Provider<ProductShareSubscriber> productShareSubscriberProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<CartStateStore> cartManagerProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<ShareManager> shareManagerProvider;
  private final Provider<CacheProvider> cacheManagerProvider;
  private final Provider<CityManager> cityManagerProvider;
  private final Provider<ProductDetailCallback> productDetailCallbackProvider;
  private final Provider<ErrorContext> errorContextProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<DeviceIdProvider> deviceIdProviderProvider;
  private final Provider<Titan> titanProvider;
  private final Provider<DailyMessageManager> dailyMessageManagerProvider;

  /**
   * Takes the providers by position; each has a distinct type, so a swapped argument fails to
   * compile rather than wiring the wrong dependency.
   */
  public ProductDetailActivityInjector(Provider<SessionTracker> analyticsTrackerProvider,
      Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<IconBuilder> iconBuilderProvider, Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<ProductDetailPresenter> productDetailPresenterProvider,
      Provider<ProductShareSubscriber> productShareSubscriberProvider,
      Provider<Toaster> toasterProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<CartStateStore> cartManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<CacheProvider> cacheManagerProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<ProductDetailCallback> productDetailCallbackProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<Titan> titanProvider,
      Provider<DailyMessageManager> dailyMessageManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // without complaint and surfaces as a NullPointerException when injectMembers calls get() on
    // it.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert productDetailPresenterProvider != null;
    this.productDetailPresenterProvider = productDetailPresenterProvider;
    assert productShareSubscriberProvider != null;
    this.productShareSubscriberProvider = productShareSubscriberProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert productDetailCallbackProvider != null;
    this.productDetailCallbackProvider = productDetailCallbackProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert deviceIdProviderProvider != null;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
    assert dailyMessageManagerProvider != null;
    this.dailyMessageManagerProvider = dailyMessageManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the injector typed
   * as MembersInjector so callers depend only on that interface.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<SessionTracker> analyticsTrackerProvider,
      Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<IconBuilder> iconBuilderProvider, Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<ProductDetailPresenter> productDetailPresenterProvider,
      Provider<ProductShareSubscriber> productShareSubscriberProvider,
      Provider<Toaster> toasterProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<CartStateStore> cartManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<CacheProvider> cacheManagerProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<ProductDetailCallback> productDetailCallbackProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<Titan> titanProvider,
      Provider<DailyMessageManager> dailyMessageManagerProvider) {
    // Forwards every provider unchanged, so the constructor's asserts also apply to calls made
    // through this factory.
    return new ProductDetailActivityInjector(analyticsTrackerProvider, apiContextProvider,
        enjoyLinkProvider, iconBuilderProvider, eventBusProvider, productDetailPresenterProvider,
        productShareSubscriberProvider, toasterProvider, gsonProvider, cartManagerProvider, userSessionProvider,
        dispatcherProvider, cartServiceProvider,
        shareManagerProvider, cacheManagerProvider, cityManagerProvider, productDetailCallbackProvider,
        errorContextProvider, deviceInfoProvider, deviceIdProviderProvider, titanProvider,
        dailyMessageManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // A null activity is rejected before any provider is touched, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first through BaseActivityMembersInjector, which receives
    // the providers themselves rather than resolved values; the subclass fields below are set
    // afterwards.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTrackerProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // enjoyLinkProvider was just passed to injectEnjoyLink and is read again here, so a provider
    // that creates a new object on each get() gives the base class and this field different
    // instances.
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.iconBuilder = iconBuilderProvider.get();
    instance.bus = eventBusProvider.get();
    // Fields are assigned one get() at a time in this order; if a provider throws, injection stops
    // there, leaving earlier fields set and later ones untouched.
    instance.presenter = productDetailPresenterProvider.get();
    instance.shareSubscriber = productShareSubscriberProvider.get();
    instance.toaster = toasterProvider.get();
    instance.gson = gsonProvider.get();
    instance.cartStateStore = cartManagerProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.shareManager = shareManagerProvider.get();
    // Same provider that was passed to injectAnalytics above, read a second time for this field.
    instance.sessionTracker = analyticsTrackerProvider.get();
    instance.cacheProvider = cacheManagerProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.productDetailCallback = productDetailCallbackProvider.get();
    instance.errorContext = errorContextProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.deviceIdProvider = deviceIdProviderProvider.get();
    instance.titan = titanProvider.get();
    // The field named settings receives the ApiContext from apiContextProvider, the same provider
    // already passed to injectApiContext.
    instance.apiContext = apiContextProvider.get();
    // Last assignment; a new dependency needs a field, a constructor parameter, a create parameter
    // and a line in this method.
    instance.dailyMessageManager = dailyMessageManagerProvider.get();
  }
}

/*
 * Copies dependencies from a fixed set of providers into the fields of a ProductDetailActivity. A
 * caller builds one injector through create or the constructor, which store every provider without
 * calling it, and later calls injectMembers on each activity instance; only then is get() called
 * on the providers. The first three providers are handed to BaseActivityMembersInjector before any
 * subclass field is assigned. Those same three are also read directly for fields declared on
 * ProductDetailActivity, so within one call the base-class part and the subclass part are filled
 * in a fixed order.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.util.LongSparseArray;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ProductShareSubscriber;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.product.restaurant.adapter.SubProductPagerAdapter;
import com.garrorix.highgarden.ui.product.restaurant.detail.RestaurantProductPresenter;
import com.garrorix.highgarden.video.VideoCacheManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fields of a ProductDetailActivity from nineteen providers.
 */
public final class ProductDetailActivityMembersInjector implements MembersInjector<ProductDetailActivity> {
  /**
   * Each field holds a provider, not a value, so nothing is created until injectMembers runs, and
   * every later injection asks the provider again.
   */
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<SubProductPagerAdapter> adapterProvider;

  private final Provider<RestaurantProductPresenter> presenterProvider;

  private final Provider<ProductShareSubscriber> productShareSubscriberProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<CartService> cartServiceProvider;

  /**
   * Supplies the activity's productCache; if this is the module's detail-map factory with no
   * scoping around it, every injected activity receives its own new empty array.
   */
  private final Provider<LongSparseArray<ProductDetailModel>> detailMapProvider;

  private final Provider<ProductDetailActions> productDetailActionsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  private final Provider<DailyMessageManager> dailyMessageManagerProvider;

  private final Provider<VideoCacheManager> videoCacheManagerProvider;

  /**
   * Stores the providers as given, and the same provider instances are reused for every later
   * injectMembers call on this injector.
   */
  public ProductDetailActivityMembersInjector(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<SubProductPagerAdapter> adapterProvider,
      Provider<RestaurantProductPresenter> presenterProvider,
      Provider<ProductShareSubscriber> productShareSubscriberProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<CartService> cartServiceProvider,
      Provider<LongSparseArray<ProductDetailModel>> detailMapProvider,
      Provider<ProductDetailActions> productDetailActionsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<IconBuilder> iconBuilderProvider,
      Provider<DailyMessageManager> dailyMessageManagerProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider) {
    // These asserts run only when Java assertions are enabled; with them disabled, a null provider
    // is stored and fails as a NullPointerException on its first get() inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert productShareSubscriberProvider != null;
    this.productShareSubscriberProvider = productShareSubscriberProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert deviceIdProviderProvider != null;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert detailMapProvider != null;
    this.detailMapProvider = detailMapProvider;
    assert productDetailActionsProvider != null;
    this.productDetailActionsProvider = productDetailActionsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert dailyMessageManagerProvider != null;
    this.dailyMessageManagerProvider = dailyMessageManagerProvider;
    assert videoCacheManagerProvider != null;
    this.videoCacheManagerProvider = videoCacheManagerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor in the same argument order; it keeps
   * no cache, so each call yields a separate injector.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<SubProductPagerAdapter> adapterProvider,
      Provider<RestaurantProductPresenter> presenterProvider,
      Provider<ProductShareSubscriber> productShareSubscriberProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<CartService> cartServiceProvider,
      Provider<LongSparseArray<ProductDetailModel>> detailMapProvider,
      Provider<ProductDetailActions> productDetailActionsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<IconBuilder> iconBuilderProvider,
      Provider<DailyMessageManager> dailyMessageManagerProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider) {
    return new ProductDetailActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, adapterProvider, presenterProvider, productShareSubscriberProvider, toasterProvider, userSessionProvider, deviceIdProviderProvider, dispatcherProvider, errorContextProvider, busProvider, cartServiceProvider, detailMapProvider, productDetailActionsProvider, deviceInfoProvider, iconBuilderProvider, dailyMessageManagerProvider, videoCacheManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // Rejects a null activity before any provider is touched, so a failed call leaves every
    // provider unread.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These three calls pass the providers themselves, so when and how often those providers are
    // read depends on BaseActivityMembersInjector; they run first so the base-class fields are set
    // before the subclass fields below.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each following line calls get() exactly once per injection, in field order; a provider that
    // throws stops the method, leaving earlier fields assigned and later ones unset.
    instance.productAdapter = adapterProvider.get();
    instance.productPresenter = presenterProvider.get();
    instance.shareHelper = productShareSubscriberProvider.get();
    instance.toaster = toasterProvider.get();
    instance.userSession = userSessionProvider.get();
    // enjoyLinkProvider is read twice, once by the base injection above and again here, and the
    // same holds for analyticsProvider and apiContextProvider below. Every get() is a separate
    // request, so both fields hold one shared object only if the binding is scoped.
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.deviceIdProvider = deviceIdProviderProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    instance.errorContext = errorContextProvider.get();
    instance.bus = busProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.productCache = detailMapProvider.get();
    instance.productDetailActions = productDetailActionsProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.apiContext = apiContextProvider.get();
    instance.iconBuilder = iconBuilderProvider.get();
    instance.dailyMessageManager = dailyMessageManagerProvider.get();
    instance.videoCacheManager = videoCacheManagerProvider.get();
  }
}

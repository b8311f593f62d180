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
 * Fills the fields of a ProductDetailActivity from nineteen providers. Provider names and field
 * names don't line up, so read each Provider's type parameter to see what lands in each field.
 */
public final class ProductDetailActivityMembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> helperProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<SubProductPagerAdapter> adapterProvider;

  private final Provider<RestaurantProductPresenter> presenterProvider;

  private final Provider<ProductShareSubscriber> dataCacheProvider;

  private final Provider<Toaster> navigatorProvider;

  private final Provider<UserSession> appProvider;

  private final Provider<DeviceIdProvider> cacheManagerProvider;

  private final Provider<Dispatcher> networkProvider;

  private final Provider<ErrorContext> adapterFactoryProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<LongSparseArray<ProductDetailModel>> detailMapProvider;

  private final Provider<ProductDetailActions> subProductProvider;

  private final Provider<DeviceInfo> imageDownloaderProvider;

  private final Provider<IconBuilder> pagerProvider;

  private final Provider<DailyMessageManager> dataProvider;

  private final Provider<VideoCacheManager> configProvider;

  public ProductDetailActivityMembersInjector(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> helperProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<SubProductPagerAdapter> adapterProvider,
      Provider<RestaurantProductPresenter> presenterProvider,
      Provider<ProductShareSubscriber> dataCacheProvider,
      Provider<Toaster> navigatorProvider,
      Provider<UserSession> appProvider,
      Provider<DeviceIdProvider> cacheManagerProvider,
      Provider<Dispatcher> networkProvider,
      Provider<ErrorContext> adapterFactoryProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<CartService> cartServiceProvider,
      Provider<LongSparseArray<ProductDetailModel>> detailMapProvider,
      Provider<ProductDetailActions> subProductProvider,
      Provider<DeviceInfo> imageDownloaderProvider,
      Provider<IconBuilder> pagerProvider,
      Provider<DailyMessageManager> dataProvider,
      Provider<VideoCacheManager> configProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider goes unnoticed
    // until injectMembers calls get() on it and throws NullPointerException.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataCacheProvider != null;
    this.dataCacheProvider = dataCacheProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert adapterFactoryProvider != null;
    this.adapterFactoryProvider = adapterFactoryProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert detailMapProvider != null;
    this.detailMapProvider = detailMapProvider;
    assert subProductProvider != null;
    this.subProductProvider = subProductProvider;
    assert imageDownloaderProvider != null;
    this.imageDownloaderProvider = imageDownloaderProvider;
    assert pagerProvider != null;
    this.pagerProvider = pagerProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> helperProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<SubProductPagerAdapter> adapterProvider,
      Provider<RestaurantProductPresenter> presenterProvider,
      Provider<ProductShareSubscriber> dataCacheProvider,
      Provider<Toaster> navigatorProvider,
      Provider<UserSession> appProvider,
      Provider<DeviceIdProvider> cacheManagerProvider,
      Provider<Dispatcher> networkProvider,
      Provider<ErrorContext> adapterFactoryProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<CartService> cartServiceProvider,
      Provider<LongSparseArray<ProductDetailModel>> detailMapProvider,
      Provider<ProductDetailActions> subProductProvider,
      Provider<DeviceInfo> imageDownloaderProvider,
      Provider<IconBuilder> pagerProvider,
      Provider<DailyMessageManager> dataProvider,
      Provider<VideoCacheManager> configProvider) {
    return new ProductDetailActivityMembersInjector(analyticsProvider, helperProvider, enjoyLinkProvider, adapterProvider, presenterProvider, dataCacheProvider, navigatorProvider, appProvider, cacheManagerProvider, networkProvider, adapterFactoryProvider, busProvider, cartServiceProvider, detailMapProvider, subProductProvider, imageDownloaderProvider, pagerProvider, dataProvider, configProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // Fails at once with an explicit message instead of a NullPointerException from the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, helperProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.productAdapter = adapterProvider.get();
    instance.productPresenter = presenterProvider.get();
    instance.shareHelper = dataCacheProvider.get();
    instance.toaster = navigatorProvider.get();
    instance.accountManager = appProvider.get();
    // enjoyLinkProvider is read twice, once by the base injection above and again here, and the
    // same holds for analyticsProvider and helperProvider below. Every get() is a separate
    // request, so both fields hold one shared object only if the binding is scoped.
    instance.intentFactory = enjoyLinkProvider.get();
    instance.cartSource = cacheManagerProvider.get();
    instance.taskRunner = networkProvider.get();
    instance.cartSession = adapterFactoryProvider.get();
    instance.bus = busProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.productCache = detailMapProvider.get();
    instance.shareDialog = subProductProvider.get();
    instance.screenHelper = imageDownloaderProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.apiContext = helperProvider.get();
    instance.iconBuilder = pagerProvider.get();
    instance.dailyMessageManager = dataProvider.get();
    instance.videoCacheManager = configProvider.get();
  }
}

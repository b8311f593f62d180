package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.share.ShareManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProductDetailActions. Provider names don't match their types: busProvider yields the
 * Toaster and dataCacheProvider the ShareManager.
 */
public final class ProvideDetailPresenterFactory implements Factory<ProductDetailActions> {
  private final ProductDetailModule module;

  private final Provider<UserSession> appProvider;

  private final Provider<ShareManager> dataCacheProvider;

  private final Provider<ConfigStore> configProvider;

  private final Provider<Toaster> busProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<DeviceIdProvider> cacheManagerProvider;

  /**
   * These asserts run only when assertions are enabled. Otherwise a null provider first fails
   * inside get().
   */
  public ProvideDetailPresenterFactory(ProductDetailModule module, Provider<UserSession> appProvider, Provider<ShareManager> dataCacheProvider, Provider<ConfigStore> configProvider, Provider<Toaster> busProvider, Provider<SessionTracker> analyticsProvider, Provider<DeviceIdProvider> cacheManagerProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert dataCacheProvider != null;
    this.dataCacheProvider = dataCacheProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ProductDetailActions get() {
    // Arguments follow provideDetailPresenter's order: session, share manager, config store,
    // toaster, analytics, device id. All six types differ, so a swapped pair is a compile error
    // rather than a wrong injection.
    return Preconditions.checkNotNull(module.provideDetailPresenter(appProvider.get(), dataCacheProvider.get(), configProvider.get(), busProvider.get(), analyticsProvider.get(), cacheManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailActions> create(ProductDetailModule module, Provider<UserSession> appProvider, Provider<ShareManager> dataCacheProvider, Provider<ConfigStore> configProvider, Provider<Toaster> busProvider, Provider<SessionTracker> analyticsProvider, Provider<DeviceIdProvider> cacheManagerProvider) {
    return new ProvideDetailPresenterFactory(module, appProvider, dataCacheProvider, configProvider, busProvider, analyticsProvider, cacheManagerProvider);
  }
}

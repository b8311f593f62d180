package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds the ProductDetailCallback through the module. Each dependency is
 * fetched from its provider on every get() call.
 */
public final class ProductDetailModule_ProvidePresenterFactory implements Factory<ProductDetailCallback> {
  private final ProductDetailModule module;
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Toaster> dataProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<ShareManager> configProvider;

  private final Provider<ConfigStore> accountProvider;

  public ProductDetailModule_ProvidePresenterFactory(
      ProductDetailModule module, 
      Provider<SessionTracker> analyticsProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<Toaster> dataProvider, 
      Provider<com.squareup.otto.Bus> busProvider, 
      Provider<UserSession> sessionProvider, 
      Provider<ShareManager> configProvider, 
      Provider<ConfigStore> accountProvider) {
    // These asserts only run when Java assertions are enabled. Without them, a null provider is
    // stored and only fails later, inside get().
    assert module != null;
    this.module = module;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  /**
   * Provider order must match the module method's parameters: tracker, router, toaster, bus,
   * session, share manager, config store. A null from the module raises a NullPointerException
   * with the message below instead of handing out null.
   */
  @Override
  public ProductDetailCallback get() {  
    return Preconditions.checkNotNull(
        module.provideProductInfoPresenter(analyticsProvider.get(), enjoyLinkProvider.get(), dataProvider.get(), busProvider.get(), sessionProvider.get(), configProvider.get(), accountProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<ProductDetailCallback> create(
      ProductDetailModule module, 
      Provider<SessionTracker> analyticsProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<Toaster> dataProvider, 
      Provider<com.squareup.otto.Bus> busProvider, 
      Provider<UserSession> sessionProvider, 
      Provider<ShareManager> configProvider, 
      Provider<ConfigStore> accountProvider) {  
    return new ProductDetailModule_ProvidePresenterFactory(module, analyticsProvider, enjoyLinkProvider, dataProvider, busProvider, sessionProvider, configProvider, accountProvider);
  }
}

/*
 * Adapts ProductDetailModule.provideProductDetailCallback to Dagger's Factory interface. The
 * factory keeps the module plus one Provider per parameter of that method. get() pulls a value
 * from each provider, passes all seven to the module in parameter order, and checks the result for
 * null. Nothing is cached here, so how often the module method runs depends on how the component
 * wraps this factory.
 */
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
public final class ProductDetailModule_ProvideProductDetailCallbackFactory implements Factory<ProductDetailCallback> {
  /**
   * Module instance whose provideProductDetailCallback method get() calls on every request.
   */
  private final ProductDetailModule module;
  /**
   * Despite its name, this provider yields a SessionTracker, which is passed as the first argument
   * of the module method.
   */
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
  private final Provider<Toaster> toasterProvider;

  /**
   * Provider for an Otto event Bus, passed fourth, between the toaster and the user session.
   */
  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<ConfigStore> configStoreProvider;

  public ProductDetailModule_ProvideProductDetailCallbackFactory(
      ProductDetailModule module, 
      Provider<SessionTracker> analyticsProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, 
      Provider<Toaster> toasterProvider, 
      Provider<com.squareup.otto.Bus> busProvider, 
      Provider<UserSession> userSessionProvider, 
      Provider<ShareManager> shareManagerProvider, 
      Provider<ConfigStore> configStoreProvider) {
    // These asserts only run when Java assertions are enabled. Without them, a null provider is
    // stored and only fails later, inside get().
    assert module != null;
    this.module = module;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
  }

  /**
   * Provider order must match the module method's parameters: tracker, router, toaster, bus,
   * session, share manager, config store. A null from the module raises a NullPointerException
   * with the message below instead of handing out null.
   */
  @Override
  public ProductDetailCallback get() {  
    // Each provider's get() runs on every call, so each dependency is a fresh or a shared object
    // according to that provider's own binding. A provider that throws aborts the call before the
    // module method runs.
    return Preconditions.checkNotNull(
        module.provideProductDetailCallback(analyticsProvider.get(), enjoyLinkRouterProvider.get(), toasterProvider.get(), busProvider.get(), userSessionProvider.get(), shareManagerProvider.get(), configStoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<ProductDetailCallback> create(
      ProductDetailModule module, 
      Provider<SessionTracker> analyticsProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, 
      Provider<Toaster> toasterProvider, 
      Provider<com.squareup.otto.Bus> busProvider, 
      Provider<UserSession> userSessionProvider, 
      Provider<ShareManager> shareManagerProvider, 
      Provider<ConfigStore> configStoreProvider) {  
    // No check happens here beyond the constructor's asserts, which apply only when assertions are
    // enabled.
    return new ProductDetailModule_ProvideProductDetailCallbackFactory(module, analyticsProvider, enjoyLinkRouterProvider, toasterProvider, busProvider, userSessionProvider, shareManagerProvider, configStoreProvider);
  }
}

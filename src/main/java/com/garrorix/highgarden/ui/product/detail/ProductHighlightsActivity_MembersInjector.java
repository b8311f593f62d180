/*
 * Dagger members injector for ProductHighlightsActivity. It fills three base-activity fields
 * through BaseActivityMembersInjector, then sets the activity's deviceInfo field. The four
 * providers are stored at construction and each is read once per injectMembers call. A null
 * activity is rejected with a NullPointerException before any provider is used.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductHighlightsActivity_MembersInjector implements MembersInjector<ProductHighlightsActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public ProductHighlightsActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> apiContextProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<DeviceInfo> deviceInfoProvider) {  
    // These asserts only take effect when assertions are enabled. Otherwise a null provider is
    // stored and fails during injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Takes the same four providers in the same order as the constructor and simply wraps it.
   */
  public static MembersInjector<ProductHighlightsActivity> create(
      Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> apiContextProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<DeviceInfo> deviceInfoProvider) {  
    return new ProductHighlightsActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(ProductHighlightsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity fields are set before the activity's own field. The ApiContext provider
    // goes to injectApiContext.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // The field is written directly, which requires deviceInfo to be visible from this package; it
    // runs after the base fields are set.
    instance.deviceInfo = deviceInfoProvider.get();
  }
}

package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the base activity fields and the field named presenter on a ProductHighlightsActivity.
 */
public final class ProductHighlightsActivity_MembersInjector implements MembersInjector<ProductHighlightsActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> settingsProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<DeviceInfo> productConfigProvider;

  public ProductHighlightsActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> settingsProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<DeviceInfo> productConfigProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert productConfigProvider != null;
    this.productConfigProvider = productConfigProvider;
  }

  public static MembersInjector<ProductHighlightsActivity> create(
      Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> settingsProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<DeviceInfo> productConfigProvider) {  
    return new ProductHighlightsActivity_MembersInjector(analyticsProvider, settingsProvider, enjoyLinkProvider, productConfigProvider);
  }

  /**
   * A null instance always throws NullPointerException, unlike the constructor's asserts, which
   * only run with assertions enabled.
   */
  @Override
  public void injectMembers(ProductHighlightsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity fields are set before the activity's own field. The ApiContext provider
    // goes to injectUserService, and the DeviceInfo provider fills the field named presenter.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, settingsProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Fetched once per injection, so a later change in the provider's value does not reach the
    // activity.
    instance.presenter = productConfigProvider.get();
  }
}

/*
 * Sets the base-activity dependencies of a ProductGalleryImageActivity: analytics, the ApiContext
 * and the EnjoyLinkRouter. Each provider is handed to a static helper on
 * BaseActivityMembersInjector. None of the gallery activity's own fields is set here; its pager
 * comes from the view binding instead.
 */
package com.garrorix.highgarden.ui.product.detail.gallery;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class ProductGalleryImageActivityMembersInjector implements MembersInjector<ProductGalleryImageActivity> {
  
  private final Provider<SessionTracker> analyticsProvider;
  
  private final Provider<ApiContext> apiContextProvider;
  
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  
  public ProductGalleryImageActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public static MembersInjector<ProductGalleryImageActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {  
      // Gives the same result as calling the constructor, returned as the MembersInjector
      // interface.
      return new ProductGalleryImageActivityMembersInjector(
      analyticsProvider, apiContextProvider, enjoyLinkProvider);
  }

  @Override
  public void injectMembers(ProductGalleryImageActivity instance) {
    // A null activity throws before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive providers rather than values, so each helper decides when get() is
    // called. The three calls always run in this fixed order.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    // The ApiContext provider is the one handed to injectApiContext.
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
  }
}

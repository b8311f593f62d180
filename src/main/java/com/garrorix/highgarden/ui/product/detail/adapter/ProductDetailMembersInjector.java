/*
 * Fills the injected fields of a ProductPromotionEntityAdapter from four providers. The injector
 * is built through create or the constructor, and injectMembers then runs once per adapter
 * instance. The providers themselves are kept, and each field is set from a fresh get() call at
 * injection time. The same activity provider feeds two of the fields.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;

import javax.inject.Provider;

public final class ProductDetailMembersInjector implements MembersInjector<ProductPromotionEntityAdapter> {
  
  private final Provider<ProductDetailActivity> activityProvider;
  
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  
  private final Provider<LayoutInflater> layoutInflaterProvider;
  
  private final Provider<SessionTracker> analyticsProvider;
  
  public ProductDetailMembersInjector(
      Provider<ProductDetailActivity> activityProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<SessionTracker> analyticsProvider) {  
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored as is and fails at its first get() inside injectMembers.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProductPromotionEntityAdapter> create(
      Provider<ProductDetailActivity> activityProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<SessionTracker> analyticsProvider) {  
      return new ProductDetailMembersInjector(
      activityProvider, enjoyLinkProvider, layoutInflaterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProductPromotionEntityAdapter instance) {
    // A null adapter is rejected before any provider is called, so no provider runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
    instance.linkRouter = enjoyLinkProvider.get();
    instance.inflater = layoutInflaterProvider.get();
    // Both activity and productActivity come from activityProvider, with a separate get() call for
    // each.
    instance.productActivity = activityProvider.get();
    instance.analyticsManager = analyticsProvider.get();
  }
}

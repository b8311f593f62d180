/*
 * Fills the injectable fields of an already constructed ProductPromotionEntityAdapter from four
 * providers. injectMembers first rejects a null target. It then assigns the inflater, session
 * tracker, link router and activity in a fixed order, pulling a fresh value from each provider on
 * every call.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;

import javax.inject.Provider;

/**
 * Sets the inflater, tracker, link router and the two activity fields of the promotion adapter,
 * which its constructor reads right after injection.
 */
public final class ProductPromotionEntityAdapterMembersInjector implements MembersInjector<ProductPromotionEntityAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<SessionTracker> analyticsManagerProvider;

  private final Provider<EnjoyLinkRouter> linkRouterProvider;

  private final Provider<ProductDetailActivity> activityProvider;

  /**
   * Unlike the module factories, this constructor does not check its providers; a null provider
   * surfaces as a NullPointerException inside injectMembers.
   */
  public ProductPromotionEntityAdapterMembersInjector(Provider<LayoutInflater> inflaterProvider, Provider<SessionTracker> analyticsManagerProvider, Provider<EnjoyLinkRouter> linkRouterProvider, Provider<ProductDetailActivity> activityProvider) {
    this.inflaterProvider = inflaterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.linkRouterProvider = linkRouterProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(ProductPromotionEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inflater = inflaterProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.linkRouter = linkRouterProvider.get();
    // Both activity fields come from the same provider, which is asked twice; they refer to one
    // object only when that provider returns the same instance each time.
    instance.activity = activityProvider.get();
    instance.productActivity = activityProvider.get();
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ProductPromotionEntityAdapter> create(Provider<LayoutInflater> inflaterProvider, Provider<SessionTracker> analyticsManagerProvider, Provider<EnjoyLinkRouter> linkRouterProvider, Provider<ProductDetailActivity> activityProvider) {
    return new ProductPromotionEntityAdapterMembersInjector(inflaterProvider, analyticsManagerProvider, linkRouterProvider, activityProvider);
  }
}

/*
 * Dagger members injector that fills four package-visible fields of a
 * ProductExpressGiftBoxEntityAdapter: activity, inflater, enjoyLinkRouter and detailSpec. The
 * providers are stored at construction. Every injectMembers call reads all four again through get,
 * always in the same order. A null target fails with NullPointerException before any provider is
 * consulted.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;

import javax.inject.Provider;

public final class ProductExpressGiftBoxEntityAdapterMembersInjector implements MembersInjector<ProductExpressGiftBoxEntityAdapter> {
  private final Provider<ProductDetailActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<ProductDetailCallback> productDetailCallbackProvider;

  /**
   * These asserts only guard against null providers when assertions are enabled. Otherwise the
   * null is kept and throws on the first get during injection.
   */
  public ProductExpressGiftBoxEntityAdapterMembersInjector(Provider<ProductDetailActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ProductDetailCallback> productDetailCallbackProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert productDetailCallbackProvider != null;
    this.productDetailCallbackProvider = productDetailCallbackProvider;
  }

  @Override
  public void injectMembers(ProductExpressGiftBoxEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws partway through, fields assigned above stay set and later ones keep
    // their previous values.
    instance.activity = activityProvider.get();
    instance.inflater = inflaterProvider.get();
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    // The ProductDetailCallback from productDetailCallbackProvider goes into the field named detailSpec.
    instance.detailSpec = productDetailCallbackProvider.get();
  }

  /**
   * Static factory mirroring the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ProductExpressGiftBoxEntityAdapter> create(Provider<ProductDetailActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ProductDetailCallback> productDetailCallbackProvider) {
    return new ProductExpressGiftBoxEntityAdapterMembersInjector(activityProvider, inflaterProvider, enjoyLinkProvider, productDetailCallbackProvider);
  }
}

/*
 * Dagger members injector that sets the inflater, activity and enjoyLinkRouter fields of a
 * ProductExpressTipsEntityAdapter. The providers are captured once at construction and read again
 * on every injectMembers call. A null adapter is rejected with NullPointerException before any
 * provider is touched.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;

import javax.inject.Provider;

public final class ProductExpressTipsEntityAdapterMembersInjector implements MembersInjector<ProductExpressTipsEntityAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ProductDetailActivity> activityProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * These asserts are active only with assertions enabled. Without them a null provider is kept
   * and fails on get during injection.
   */
  public ProductExpressTipsEntityAdapterMembersInjector(Provider<LayoutInflater> inflaterProvider, Provider<ProductDetailActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  @Override
  public void injectMembers(ProductExpressTipsEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes happen in this order, so a throwing provider leaves the earlier fields assigned and
    // the later ones untouched.
    instance.inflater = inflaterProvider.get();
    instance.activity = activityProvider.get();
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ProductExpressTipsEntityAdapter> create(Provider<LayoutInflater> inflaterProvider, Provider<ProductDetailActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new ProductExpressTipsEntityAdapterMembersInjector(inflaterProvider, activityProvider, enjoyLinkProvider);
  }
}

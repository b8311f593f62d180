/*
 * Fills three fields of a ProductShopMenuEntityAdapter: the inflater, the ProductDetailCallback
 * stored as listener, and the ProductDetailActivity. The providers come in through create or the
 * constructor and are kept rather than their values. Each injectMembers call therefore gets a
 * fresh get() result from each provider.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;

import javax.inject.Provider;

public final class ProductShopMenuEntityAdapterMembersInjector implements MembersInjector<ProductShopMenuEntityAdapter> {
  
  private final Provider<LayoutInflater> layoutInflaterProvider;
  
  private final Provider<com.garrorix.highgarden.ui.product.detail.ProductDetailCallback> productDetailCallbackProvider;
  
  private final Provider<ProductDetailActivity> activityProvider;
  
  public ProductShopMenuEntityAdapterMembersInjector(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<com.garrorix.highgarden.ui.product.detail.ProductDetailCallback> productDetailCallbackProvider,
      Provider<ProductDetailActivity> activityProvider) {  
    // The asserts are checked only with assertions enabled. Without them a null provider fails
    // later, at its first get().
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert productDetailCallbackProvider != null;
    this.productDetailCallbackProvider = productDetailCallbackProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ProductShopMenuEntityAdapter> create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<com.garrorix.highgarden.ui.product.detail.ProductDetailCallback> productDetailCallbackProvider,
      Provider<ProductDetailActivity> activityProvider) {  
      return new ProductShopMenuEntityAdapterMembersInjector(
      layoutInflaterProvider, productDetailCallbackProvider, activityProvider);
  }

  @Override
  public void injectMembers(ProductShopMenuEntityAdapter instance) {
    // A null adapter is refused with a NullPointerException before any field or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inflater = layoutInflaterProvider.get();
    // The callback lands in the field named listener, not in a field named after the callback
    // type.
    instance.listener = productDetailCallbackProvider.get();
    instance.activity = activityProvider.get();
  }
}

/*
 * Wires a ProductShopLightSpotEntityAdapter with a ProductDetailCallback, an AsyncLayoutInflater,
 * a plain LayoutInflater and the ProductDetailActivity. It keeps the four providers and reads each
 * one once per injectMembers call. The create factory and the public constructor take the
 * providers in the same order, which is also the order the fields are filled in.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;

import javax.inject.Provider;

/**
 * Sets the four injected fields of a ProductShopLightSpotEntityAdapter. The callback provider
 * fills the field named listener.
 */
public final class ProductShopLightSpotEntityAdapterMembersInjector implements MembersInjector<ProductShopLightSpotEntityAdapter> {
  
  private final Provider<com.garrorix.highgarden.ui.product.detail.ProductDetailCallback> productDetailCallbackProvider;
  
  private final Provider<android.support.v4.view.AsyncLayoutInflater> asyncLayoutInflaterProvider;
  
  private final Provider<LayoutInflater> layoutInflaterProvider;
  
  private final Provider<ProductDetailActivity> activityProvider;
  
  public ProductShopLightSpotEntityAdapterMembersInjector(
      Provider<com.garrorix.highgarden.ui.product.detail.ProductDetailCallback> productDetailCallbackProvider,
      Provider<android.support.v4.view.AsyncLayoutInflater> asyncLayoutInflaterProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ProductDetailActivity> activityProvider) {  
    // Each assert guards its provider only when assertions are enabled. In a normal run a null
    // provider is stored as is.
    assert productDetailCallbackProvider != null;
    this.productDetailCallbackProvider = productDetailCallbackProvider;
    assert asyncLayoutInflaterProvider != null;
    this.asyncLayoutInflaterProvider = asyncLayoutInflaterProvider;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ProductShopLightSpotEntityAdapter> create(
      Provider<com.garrorix.highgarden.ui.product.detail.ProductDetailCallback> productDetailCallbackProvider,
      Provider<android.support.v4.view.AsyncLayoutInflater> asyncLayoutInflaterProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ProductDetailActivity> activityProvider) {  
      // Returns the injector typed as the MembersInjector interface; the result is the same as
      // calling the constructor.
      return new ProductShopLightSpotEntityAdapterMembersInjector(
      productDetailCallbackProvider, asyncLayoutInflaterProvider, layoutInflaterProvider, activityProvider);
  }

  @Override
  public void injectMembers(ProductShopLightSpotEntityAdapter instance) {
    // A null adapter throws here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = productDetailCallbackProvider.get();
    // The adapter gets both an asynchronous and a synchronous inflater, each from its own
    // provider.
    instance.asyncLayoutInflater = asyncLayoutInflaterProvider.get();
    instance.inflater = layoutInflaterProvider.get();
    instance.activity = activityProvider.get();
  }
}

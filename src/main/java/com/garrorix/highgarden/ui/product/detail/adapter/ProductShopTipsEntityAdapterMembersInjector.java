/*
 * Dagger members injector for ProductShopTipsEntityAdapter. It rejects a null target with
 * NullPointerException, then assigns the inflater field from its provider, reading the provider
 * again on every injectMembers call.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductShopTipsEntityAdapterMembersInjector implements MembersInjector<ProductShopTipsEntityAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * The assert only applies with assertions enabled. Otherwise a null provider is kept and throws
   * when get is called during injection.
   */
  public ProductShopTipsEntityAdapterMembersInjector(Provider<LayoutInflater> inflaterProvider) {
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public void injectMembers(ProductShopTipsEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inflater = inflaterProvider.get();
  }

  public static MembersInjector<ProductShopTipsEntityAdapter> create(Provider<LayoutInflater> inflaterProvider) {
    return new ProductShopTipsEntityAdapterMembersInjector(inflaterProvider);
  }
}

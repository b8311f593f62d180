/*
 * Dagger members injector for ProductExpressRateEntityAdapter. Its only job is to assign the
 * inflater field from its provider on each injectMembers call, after refusing a null target with
 * NullPointerException.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductExpressRateEntityAdapterMembersInjector implements MembersInjector<ProductExpressRateEntityAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * The assert is skipped unless assertions are enabled, so a null provider would only fail when
   * injectMembers calls get.
   */
  public ProductExpressRateEntityAdapterMembersInjector(Provider<LayoutInflater> inflaterProvider) {
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public void injectMembers(ProductExpressRateEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inflater = inflaterProvider.get();
  }

  public static MembersInjector<ProductExpressRateEntityAdapter> create(Provider<LayoutInflater> inflaterProvider) {
    return new ProductExpressRateEntityAdapterMembersInjector(inflaterProvider);
  }
}

/*
 * Dagger members injector for ProductDetailAdapter that sets its one field, layoutInflater, from a
 * single provider on every injectMembers call; create is a static wrapper around the constructor.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductDetailAdapterInjector implements MembersInjector<ProductDetailAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public ProductDetailAdapterInjector(Provider<LayoutInflater> layoutInflaterProvider) {
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  public static MembersInjector<ProductDetailAdapter> create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new ProductDetailAdapterInjector(layoutInflaterProvider);
  }

  @Override
  public void injectMembers(ProductDetailAdapter instance) {
    // A null adapter throws before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.layoutInflater = layoutInflaterProvider.get();
  }
}

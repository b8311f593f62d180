/*
 * Dagger members injector that fills four package-visible fields of a
 * ProductAttributeEntityAdapter: activity, inflater, asyncLayoutInflater and iconBuilder. The
 * providers are stored once, at construction. Each injectMembers call asks every provider again
 * through get, so whether adapters share an instance is decided by the provider's scope, not here.
 * A null target is rejected before any field is written.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;

import javax.inject.Provider;

public final class ProductAttributeEntityAdapterMembersInjector implements MembersInjector<ProductAttributeEntityAdapter> {
  private final Provider<ProductDetailActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<android.support.v4.view.AsyncLayoutInflater> asyncLayoutInflaterProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  /**
   * These asserts run only when the JVM has assertions enabled. Without them a null provider is
   * stored silently and throws NullPointerException when injectMembers calls get on it.
   */
  public ProductAttributeEntityAdapterMembersInjector(Provider<ProductDetailActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<android.support.v4.view.AsyncLayoutInflater> asyncLayoutInflaterProvider, Provider<IconBuilder> iconBuilderProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert asyncLayoutInflaterProvider != null;
    this.asyncLayoutInflaterProvider = asyncLayoutInflaterProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  @Override
  public void injectMembers(ProductAttributeEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order. If one provider's get throws, the fields above it
    // stay set and the ones below stay unassigned.
    instance.activity = activityProvider.get();
    instance.inflater = inflaterProvider.get();
    instance.asyncLayoutInflater = asyncLayoutInflaterProvider.get();
    instance.iconBuilder = iconBuilderProvider.get();
  }

  /**
   * Static factory that does the same as the public constructor but returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<ProductAttributeEntityAdapter> create(Provider<ProductDetailActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<android.support.v4.view.AsyncLayoutInflater> asyncLayoutInflaterProvider, Provider<IconBuilder> iconBuilderProvider) {
    return new ProductAttributeEntityAdapterMembersInjector(activityProvider, inflaterProvider, asyncLayoutInflaterProvider, iconBuilderProvider);
  }
}

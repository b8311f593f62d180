/*
 * Dagger members injector that assigns the inflater, deviceInfo, activity and listener fields of a
 * ProductExpressRecommendEntityAdapter; listener comes from the ProductDetailCallback provider.
 * The four providers are kept from construction and each is queried again per injectMembers call,
 * so sharing between adapters depends on provider scope. A null target throws NullPointerException
 * before any field is written.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

public final class ProductExpressRecommendEntityAdapterMembersInjector implements MembersInjector<ProductExpressRecommendEntityAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ProductDetailActivity> activityProvider;

  private final Provider<ProductDetailCallback> productDetailCallbackProvider;

  /**
   * The asserts only run with assertions enabled. Otherwise a null provider is stored and throws
   * when injection calls get.
   */
  public ProductExpressRecommendEntityAdapterMembersInjector(Provider<LayoutInflater> inflaterProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ProductDetailActivity> activityProvider, Provider<ProductDetailCallback> productDetailCallbackProvider) {
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert productDetailCallbackProvider != null;
    this.productDetailCallbackProvider = productDetailCallbackProvider;
  }

  @Override
  public void injectMembers(ProductExpressRecommendEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this fixed order. A provider that throws leaves the earlier fields
    // assigned and the later ones unchanged.
    instance.inflater = inflaterProvider.get();
    // The DeviceInfo from deviceInfoProvider goes into imageLoader, and the callback goes into
    // listener.
    instance.deviceInfo = deviceInfoProvider.get();
    instance.activity = activityProvider.get();
    instance.listener = productDetailCallbackProvider.get();
  }

  /**
   * Static factory that mirrors the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<ProductExpressRecommendEntityAdapter> create(Provider<LayoutInflater> inflaterProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ProductDetailActivity> activityProvider, Provider<ProductDetailCallback> productDetailCallbackProvider) {
    return new ProductExpressRecommendEntityAdapterMembersInjector(inflaterProvider, deviceInfoProvider, activityProvider, productDetailCallbackProvider);
  }
}

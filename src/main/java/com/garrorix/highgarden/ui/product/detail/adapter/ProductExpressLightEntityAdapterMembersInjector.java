/*
 * Dagger members injector that sets the activity, inflater, listener and deviceInfo fields of a
 * ProductExpressLightEntityAdapter. The ProductDetailCallback provider feeds the field named
 * listener, and the DeviceInfo provider feeds the field named deviceInfo. Each injectMembers call
 * pulls a value from every provider again. A null target is refused with NullPointerException
 * before any assignment.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

public final class ProductExpressLightEntityAdapterMembersInjector implements MembersInjector<ProductExpressLightEntityAdapter> {
  private final Provider<ProductDetailActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ProductDetailCallback> productDetailCallbackProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * The asserts take effect only with assertions enabled. Without them a null provider is accepted
   * here and fails at get time.
   */
  public ProductExpressLightEntityAdapterMembersInjector(Provider<ProductDetailActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<ProductDetailCallback> productDetailCallbackProvider, Provider<DeviceInfo> deviceInfoProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert productDetailCallbackProvider != null;
    this.productDetailCallbackProvider = productDetailCallbackProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(ProductExpressLightEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in a fixed order, so an exception from one provider leaves the earlier
    // fields set and the later ones untouched.
    instance.activity = activityProvider.get();
    instance.inflater = inflaterProvider.get();
    // The callback lands in listener, and the DeviceInfo from deviceInfoProvider lands in
    // imageLoader.
    instance.listener = productDetailCallbackProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ProductExpressLightEntityAdapter> create(Provider<ProductDetailActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<ProductDetailCallback> productDetailCallbackProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new ProductExpressLightEntityAdapterMembersInjector(activityProvider, inflaterProvider, productDetailCallbackProvider, deviceInfoProvider);
  }
}

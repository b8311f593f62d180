/*
 * Fills the three injected fields of a ProductShopInfoEntityAdapter: the layout inflater, the
 * EnjoyLinkRouter and the DeviceInfo. The providers are kept rather than their values. Each
 * injectMembers call asks every one of them for a value, so one injector can serve many adapters.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

public final class ProductShopInfoEntityAdapterMembersInjector implements MembersInjector<ProductShopInfoEntityAdapter> {
  
  private final Provider<LayoutInflater> layoutInflaterProvider;
  
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  
  private final Provider<DeviceInfo> deviceInfoProvider;
  
  public ProductShopInfoEntityAdapterMembersInjector(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    // The asserts take effect only with assertions enabled. Without them a null provider shows up
    // as a NullPointerException at its first get().
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<ProductShopInfoEntityAdapter> create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
      return new ProductShopInfoEntityAdapterMembersInjector(
      layoutInflaterProvider, enjoyLinkProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(ProductShopInfoEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one after another, so a provider that throws leaves the later fields
    // unset.
    instance.inflater = layoutInflaterProvider.get();
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }
}

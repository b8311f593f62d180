package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

/**
 * Assigns the three injected fields of a ProductShopInfoEntityAdapter, with one get() per field on
 * every injection.
 */
public final class ProductShopInfoEntityAdapterMembersInjector implements MembersInjector<ProductShopInfoEntityAdapter> {
  
  private final Provider<LayoutInflater> layoutInflaterProvider;
  
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  
  private final Provider<DeviceInfo> helperProvider;
  
  public ProductShopInfoEntityAdapterMembersInjector(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> helperProvider) {  
    // Asserts are skipped unless enabled, so a null provider is not rejected here.
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ProductShopInfoEntityAdapter> create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> helperProvider) {  
      return new ProductShopInfoEntityAdapterMembersInjector(
      layoutInflaterProvider, enjoyLinkProvider, helperProvider);
  }

  @Override
  public void injectMembers(ProductShopInfoEntityAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inflater = layoutInflaterProvider.get();
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    // The DeviceInfo provider fills the field named displayProvider, so only the types have to
    // match, not the names.
    instance.deviceInfo = helperProvider.get();
  }
}

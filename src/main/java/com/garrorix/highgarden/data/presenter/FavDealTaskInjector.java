/*
 * Members injector for FavDealTask. It stores providers for ProductService, Toaster and Bus, and
 * each time injectMembers runs it takes one value from each and assigns the task's package-private
 * fields.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavDealTaskInjector implements MembersInjector<FavDealTask> {
  private final Provider<ProductService> productServiceProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<Bus> busProvider;

  public FavDealTaskInjector(
      Provider<ProductService> productServiceProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider) {  
    // Enforced only when assertions are enabled at run time; with them off, a null provider
    // surfaces as a NullPointerException inside injectMembers.
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FavDealTask> create(
      Provider<ProductService> productServiceProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider) {  
    return new FavDealTaskInjector(productServiceProvider, toasterProvider, busProvider);
  }

  @Override
  public void injectMembers(FavDealTask instance) {
    // Rejects a null task before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reassigns all three fields, so injecting the same task again replaces its earlier
    // values.
    instance.productService = productServiceProvider.get();
    instance.toaster = toasterProvider.get();
    instance.bus = busProvider.get();
  }
}

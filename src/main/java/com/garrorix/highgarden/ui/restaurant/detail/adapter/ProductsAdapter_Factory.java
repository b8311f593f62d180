/*
 * Creates ProductsAdapter objects from two providers. get() asks for a RestaurantActivity and an
 * EnjoyLinkRouter, constructs the adapter with them and runs the members injector over it before
 * returning it. The static create only wraps the three arguments in a new factory.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProductsAdapter_Factory implements Factory<ProductsAdapter> {

  private final MembersInjector<ProductsAdapter> membersInjector;
  private final Provider<RestaurantActivity> activityProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public ProductsAdapter_Factory(
      MembersInjector<ProductsAdapter> membersInjector,
      Provider<RestaurantActivity> activityProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {

    // These asserts are skipped unless assertions are enabled. A null provider then only shows up
    // as a NullPointerException when get() first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  @Override
  public ProductsAdapter get() {
    // Each call asks both providers again, so the adapter receives whatever instances their
    // scoping yields. Field injection runs on the constructed object, not before construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProductsAdapter(
            activityProvider.get(),
            enjoyLinkProvider.get()
        )
    );
  }

  /**
   * Takes the same steps as get(), so it also returns a new, fully injected adapter every time.
   */
  public ProductsAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProductsAdapter(
            activityProvider.get(),
            enjoyLinkProvider.get()
        )
    );
  }

  public static Factory<ProductsAdapter> create(
      MembersInjector<ProductsAdapter> membersInjector,
      Provider<RestaurantActivity> activityProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {

    return new ProductsAdapter_Factory(membersInjector, activityProvider, enjoyLinkProvider);
  }
}

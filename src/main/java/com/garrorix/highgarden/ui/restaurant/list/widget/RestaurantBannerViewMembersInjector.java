/*
 * Dagger members injector that sets the enjoyLink field of a RestaurantBannerView from the
 * EnjoyLinkRouter provider, asking the provider again on each injectMembers call.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantBannerViewMembersInjector implements MembersInjector<RestaurantBannerView> {
  private final Provider<EnjoyLinkRouter> provider;

  public RestaurantBannerViewMembersInjector(Provider<EnjoyLinkRouter> provider) {
    // This null check runs only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RestaurantBannerView> create(Provider<EnjoyLinkRouter> provider) {
    return new RestaurantBannerViewMembersInjector(provider);
  }

  @Override
  public void injectMembers(RestaurantBannerView restaurantBannerView) {
    if (restaurantBannerView == null) {
      // A null target fails at once instead of being skipped.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    restaurantBannerView.enjoyLink = provider.get();
  }
}

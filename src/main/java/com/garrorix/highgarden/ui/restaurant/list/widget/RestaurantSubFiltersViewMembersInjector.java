/*
 * Dagger members injector that sets the imageLoader field of a RestaurantSubFiltersView from the
 * IconBuilder provider, asking the provider again on each injectMembers call.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantSubFiltersViewMembersInjector implements MembersInjector<RestaurantSubFiltersView> {
  private final Provider<IconBuilder> provider;

  public RestaurantSubFiltersViewMembersInjector(Provider<IconBuilder> provider) {
    // This null check runs only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RestaurantSubFiltersView> create(Provider<IconBuilder> provider) {
    return new RestaurantSubFiltersViewMembersInjector(provider);
  }

  @Override
  public void injectMembers(RestaurantSubFiltersView restaurantSubFiltersView) {
    if (restaurantSubFiltersView == null) {
      // A null target fails at once instead of being skipped.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    restaurantSubFiltersView.imageLoader = provider.get();
  }
}

/*
 * Declares the restaurant list screen's injection targets (the activity, its sub-filter view and
 * its banner view) and a Builder that takes a RestaurantListModule before build.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantBannerView;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantSubFiltersView;

public interface RestaurantListComponent {

  void inject(RestaurantListActivity activity);

  void injectSubFilters(RestaurantSubFiltersView view);

  void injectBanner(RestaurantBannerView view);

  interface Builder {

    Builder module(RestaurantListModule module);

    RestaurantListComponent build();
  }
}

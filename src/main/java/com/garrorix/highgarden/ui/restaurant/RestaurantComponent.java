/*
 * Declares the injection entry points for the restaurant activities and the basic-info view, plus
 * a Builder that must receive a RestaurantModule before build is called.
 */
package com.garrorix.highgarden.ui.restaurant;

import com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantListActivity;

public interface RestaurantComponent {

  void injectRestaurantActivity(RestaurantActivity restaurantActivity);

  void injectBasicInfoView(RestaurantBasicInfoView basicInfoView);

  void injectNewRestaurantListActivity(NewRestaurantListActivity newRestaurantListActivity);

  public interface Builder {
    public RestaurantComponent build();

    public Builder module(RestaurantModule restaurantModule);
  }
}

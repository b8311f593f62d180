/*
 * Supplies the restaurant list presenter: providePresenter builds a new RestaurantListPresenter
 * from the error context, restaurant service, location source, Titan settings and context it
 * receives. The activity passed to the constructor is kept in a field.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import android.content.Context;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.RestaurantService;

public class RestaurantListModule {


  private final RestaurantListActivity activity;

  public RestaurantListModule(RestaurantListActivity activity) {
    this.activity = activity;
  }

  RestaurantListPresenter providePresenter(
      ErrorHandler.ErrorContext errorContext,
      RestaurantService restaurantService,
      LocationSource locationSource,
      Titan titan,
      Context context) {
    return new RestaurantListPresenter(
        errorContext,
        restaurantService,
        locationSource,
        titan,
        context);
  }
}

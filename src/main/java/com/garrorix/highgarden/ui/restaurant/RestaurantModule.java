/*
 * Supplies the two restaurant presenters. Each provider method takes dependencies that are already
 * resolved and passes them, in the same order, to the matching presenter constructor, so every
 * call creates a new presenter. The factories in this package call these methods from their get().
 * The module also holds a Context, passed through checkNotNull when the module is constructed.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.content.Context;

import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.RestaurantService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantsPresenter;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.core.location.LocationSource;

public class RestaurantModule {

  private final Context context;

  public RestaurantModule(Context context) {
    this.context = Preconditions.checkNotNull(context);
  }

  /**
   * The presenter receives the Context argument, not the module's own context field, and the
   * UserSession parameter becomes the presenter's featureFlags.
   */
  RestaurantPresenter providesRestaurantPresenter(RestaurantService restaurantService, ProductService productService,
                                                  ErrorContext errorContext,
                                                  CityManager cityManager,
                                                  LocationSource locationManager,
                                                  UserSession userSession,
                                                  UserService userService,
                                                  CacheProvider cacheProvider,
                                                  Context nullableContext) {
    return new RestaurantPresenter(restaurantService,
        productService, errorContext, cityManager, locationManager,
        userSession, userService, cacheProvider, nullableContext);
  }

  /**
   * Follows the same pattern with five dependencies; this presenter takes no product service, user
   * session, user service or cache provider.
   */
  NewRestaurantsPresenter providesNewRestaurantListPresenter(RestaurantService restaurantService,
                                                             ErrorContext errorContext,
                                                             CityManager cityManager,
                                                             LocationSource locationManager,
                                                             Context nullableContext) {
    return new NewRestaurantsPresenter(restaurantService, errorContext, cityManager,
        locationManager, nullableContext);
  }
}

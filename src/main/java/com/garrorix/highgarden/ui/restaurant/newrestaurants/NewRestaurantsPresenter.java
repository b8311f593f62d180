/*
 * Loads the current city's new restaurants and hands them to the view, either by re-emitting the
 * last loaded result or by fetching fresh data from the restaurant service and adding distances
 * through the mapper. Both paths end in onResult, which stores the result as lastResult so that a
 * later cached load can reuse it. A null or empty list is shown as an error. Failures pass through
 * the base error handling before the view shows an error.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import android.content.Context;

import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.location.LocationParams;
import com.garrorix.highgarden.data.api.model.restaurant.NewRestaurantListResult;
import com.garrorix.highgarden.data.api.service.RestaurantService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.Collections;

public class NewRestaurantsPresenter extends BasePresenter<NewRestaurantListView, NewRestaurantListResult> {

   private final RestaurantService restaurantService;
   private final CityManager cityManager;
   private final LocationSource locationProvider;

   /**
    * Set on every delivered result, empty ones included; the cached path reuses it only when its
    * list is non-empty.
    */
   private NewRestaurantListResult lastResult;

   public NewRestaurantsPresenter(RestaurantService restaurantService,
                                  ErrorHandler.ErrorContext errorContext,
                                  CityManager cityManager,
                                  LocationSource locationProvider,
                                  Context context) {
      super(errorContext, context);

      this.restaurantService = restaurantService;
      this.cityManager = cityManager;
      this.locationProvider = locationProvider;
   }



   void loadRestaurants(boolean shouldUseCache) {
      if (shouldUseCache && lastResult != null && !CollectionUtils.isNullOrEmpty(lastResult.newRestaurants())) {
         // Sorts the stored list in place by the entries' natural ordering before it is emitted
         // again.
         Collections.sort(lastResult.newRestaurants());
         execute(rx.Observable.just(lastResult));
      } else {
         // The location read here is passed to the mapper, so distances are measured from the
         // point read at load time.
         CityLocation location = locationProvider.getLocation();
         rx.Observable observable = restaurantService
             .getNewRestaurants(cityManager.getCurrentCity().getCityId(), LocationParams.toQueryParams(locationProvider.getLocation()));

         observable = observable.flatMap(NewRestaurantMapper.create(location));
         execute(observable);
      }
   }

   @Override
   protected void onError(Throwable throwable) {
      // Base handling runs first; the view's error state is then shown for every failure.
      super.onError(throwable);
      getView().showError();
   }

   @Override
   public void onResult(NewRestaurantListResult result) {
      this.lastResult = result;
      if (CollectionUtils.isNullOrEmpty(result.newRestaurants())) {
         getView().showError();
      } else {
         getView().showRestaurants(result);
      }
   }

}

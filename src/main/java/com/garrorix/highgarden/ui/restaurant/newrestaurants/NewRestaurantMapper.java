/*
 * Turns a new-restaurant list result into an observable of a copy whose entries each carry a
 * distance from one city location, so the presenter can use it with flatMap. The location is
 * captured once at creation, so every entry of one result is measured from the same point, and the
 * original result is left unchanged.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.restaurant.NewRestaurantListResult;
import com.garrorix.highgarden.util.DistanceFormatter;

import java.util.List;

final class NewRestaurantMapper implements rx.functions.Func1 {

   private final CityLocation location;

   private NewRestaurantMapper(CityLocation location) {
      this.location = location;
   }

   public static rx.functions.Func1 create(CityLocation location) {
      return new NewRestaurantMapper(location);
   }

   @Override
   public Object call(Object object) {
      NewRestaurantListResult result = (NewRestaurantListResult) object;

      List<NewRestaurantListResult.NewRestaurant> newNewRestaurants = CollectionUtils.newArrayList();
      // A null or empty list still yields a result with an empty list, never null.
      if (!CollectionUtils.isNullOrEmpty(result.newRestaurants())) {
         for (NewRestaurantListResult.NewRestaurant newRestaurant : result.newRestaurants()) {
            // Each entry is rebuilt from its builder, so only the distance differs from the source
            // entry.
            newNewRestaurants.add(newRestaurant.toBuilder()
                .distance(DistanceFormatter.distanceBetween(
                    location.getLatitude(), location.getLongitude(),
                    newRestaurant.lat(), newRestaurant.lng()))
                .build());
         }
      }

      // Wrapped with rx.Observable.a, as the presenter's cached path does.
      return rx.Observable.just(result.toBuilder().newRestaurants(newNewRestaurants).build());
   }
}

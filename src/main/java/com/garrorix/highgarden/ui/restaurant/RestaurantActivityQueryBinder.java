/*
 * Reads the link's id into RestaurantActivity.restaurantId. A missing extras bundle and a missing
 * id key each throw RouteException naming the activity, so binding fails instead of keeping the
 * default id.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

/**
 * Copies the restaurant link's extras into RestaurantActivity's fields.
 */
public final class RestaurantActivityQueryBinder implements Binder<RestaurantActivity> {
  @Override
  public void bind(RestaurantActivity target) throws RouteException {
    // id is required, so a link without extras is rejected.
    final Bundle extras = target.getIntent().getExtras();
    if (extras == null) {
      throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
    }
    if (!extras.containsKey("id")) {
      throw new RouteException("id is missing in " + target.getClass().getSimpleName());
    }
    // The field's current value is passed as the fallback for getLong.
    target.restaurantId = JsonConverter.getLong(extras, "id", target.restaurantId);
  }
}

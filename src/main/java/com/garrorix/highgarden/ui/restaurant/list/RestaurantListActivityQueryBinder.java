/*
 * Copies optional deep-link query values from the launching intent's extras into
 * RestaurantListActivity's fields. A key that is absent leaves its field unchanged, and when the
 * intent has no extras nothing is copied.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class RestaurantListActivityQueryBinder implements Binder<RestaurantListActivity> {
  @Override
  public void bind(RestaurantListActivity target) throws RouteException {
    // Passing false means a missing bundle returns null instead of throwing RouteException.
    final Bundle extras = extractExtras(target, false);
    if (extras != null) {
      if (extras.containsKey("category_id")) {
        // The field's current value is passed as the default argument to the converter.
        target.defaultCategoryId = JsonConverter.getLong(extras, "category_id", target.defaultCategoryId);
      }
      if (extras.containsKey("area_id")) {
        target.defaultAreaId = JsonConverter.getLong(extras, "area_id", target.defaultAreaId);
      }
      if (extras.containsKey("sort_id")) {
        target.defaultSortId = JsonConverter.getLong(extras, "sort_id", target.defaultSortId);
      }
      if (extras.containsKey("city_id")) {
        target.cityId = JsonConverter.getInt(extras, "city_id", target.cityId);
      }
      if (extras.containsKey("from")) {
        // from is read as a plain string, without the converter.
        target.from = extras.getString("from");
      }
    }
  }

  private Bundle extractExtras(final RestaurantListActivity target, final boolean enforceRequired)
      throws RouteException {
    final Bundle extras = target.getIntent().getExtras();
    if (enforceRequired && extras == null) {
      throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
    }
    return extras;
  }
}

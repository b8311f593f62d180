/*
 * Reads city_id from the target activity's intent extras into its cityId field, and fails with a
 * RouteException when the extras are absent.
 */
package com.garrorix.highgarden.ui.category;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class LocalCategoryActivityQueryBinder implements Binder<LocalCategoryActivity> {
  @Override
  public void bind(LocalCategoryActivity target) throws RouteException {
    Bundle bundle = getBundle(target, true);
    if (bundle != null) {
      String cityIdKey = "city_id";
      JsonConverter.requireKey(bundle, cityIdKey);
      // The current cityId is passed as the fallback value to getInt.
      target.cityId = JsonConverter.getInt(bundle, cityIdKey, target.cityId);
    }
  }

  private Bundle getBundle(LocalCategoryActivity target, boolean required) throws RouteException {
    Bundle bundle = target.getIntent().getExtras();
    // With required set to true, a null bundle throws instead of being returned.
    if (required && bundle == null) {
      throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
    }
    return bundle;
  }
}

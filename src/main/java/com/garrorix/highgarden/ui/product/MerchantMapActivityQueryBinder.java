/*
 * Binder that reads the "info" extra from the activity's launch intent and parses it as JSON into
 * a Restaurant stored on the activity. extractBundle is called with required set to true, so
 * missing extras raise a RouteException.
 */
package com.garrorix.highgarden.ui.product;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.TypeToken;
import com.garrorix.highgarden.data.api.model.product.Restaurant;

public final class MerchantMapActivityQueryBinder implements Binder<MerchantMapActivity> {
  @Override
  public void bind(MerchantMapActivity activity) throws RouteException {
    Bundle extras = extractBundle(activity, true);
    // Because the bundle is required above, extras is non-null here; this check only matters if
    // required were false.
    if (extras != null) {
      JsonConverter.requireKey(extras, "info");
      // The anonymous TypeToken subclass keeps the Restaurant type, so JsonConverter gets the full
      // target type.
      TypeToken<Restaurant> token_info =
        new TypeToken<Restaurant>() {};
      activity.restaurant = (Restaurant) JsonConverter.fromJson(extras.getString("info"), token_info.getType(), "info");
    }
  }

  private Bundle extractBundle(MerchantMapActivity activity, boolean required) throws RouteException {
    Bundle result = activity.getIntent().getExtras();
    // Example: an intent started with no extras yields null here, which leads to a RouteException
    // naming MerchantMapActivity.
    if (required && result == null) {
      throw new RouteException("Bundle is missing in " + activity.getClass().getSimpleName());
    }
    return result;
  }
}

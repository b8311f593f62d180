/*
 * Loads the restaurant list for the chosen filters and hands the outcome to a RestaurantListView.
 * loadRestaurants builds a RestaurantService request, adding device coordinates only when a valid
 * location is stored, and passes it to the inherited execute. The onResult and onError overrides
 * forward data and failures to the view.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import android.content.Context;

import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantList;
import com.garrorix.highgarden.data.api.service.RestaurantService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class RestaurantListPresenter extends BasePresenter<RestaurantListView, RestaurantList> {

  private final RestaurantService restaurantService;
  private final LocationSource preferences;
  private final boolean imageTestEnabled;

  public RestaurantListPresenter(
      ErrorHandler.ErrorContext errorContext,
      RestaurantService restaurantService,
      LocationSource preferences,
      Titan titan,
      Context context) {
    super(errorContext, context);
    this.restaurantService = restaurantService;
    this.preferences = preferences;
    // Read once at construction, so a change to this Titan setting only affects presenters created
    // afterwards.
    this.imageTestEnabled = titan.hasSetting("restaurant_image_test_plan");
  }

  /**
   * The category, area and sort ids are always sent; the Long and String filters may be null and
   * are forwarded unchanged.
   */
  public void loadRestaurants(
      int mainCategoryId,
      int areaId,
      int sortId,
      Long categoryTagId,
      Long attributeSubId,
      Long attributeId,
      String dimensionName,
      String dimensionValue) {

    CityLocation location = preferences.getLocation();
    Double latitude = null;
    Double longitude = null;
    // Without a valid stored location both coordinates stay null, so the request carries no
    // position rather than a zero point.
    if (LocationValidator.isValid(location)) {
      latitude = location.getLatitude();
      longitude = location.getLongitude();
    }

    execute(
        restaurantService.restaurantList(
            latitude,
            longitude,
            mainCategoryId,
            areaId,
            sortId,
            categoryTagId,
            attributeSubId,
            attributeId,
            dimensionName,
            dimensionValue,
            imageTestEnabled
        )
    );
  }

  @Override
  public void onResult(RestaurantList data) {
    getView().showRestaurants(data);
  }

  /**
   * The base error handling runs first, then the view is told to show the error.
   */
  @Override
  protected void onError(Throwable throwable) {
    super.onError(throwable);
    getView().showError(throwable);
  }
}

/*
 * Screen contract: showRestaurant renders a loaded RestaurantResult, and showError shows the
 * failure state, alongside MessageView's methods.
 */
package com.garrorix.highgarden.ui.restaurant;

import com.garrorix.highgarden.data.api.model.restaurant.RestaurantResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface RestaurantView extends MessageView {
  void showRestaurant(RestaurantResult result);
  void showError();
}

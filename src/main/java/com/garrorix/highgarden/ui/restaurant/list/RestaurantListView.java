/*
 * Callbacks the presenter uses to show a loaded restaurant list or a load failure; message display
 * comes from MessageView.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantList;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface RestaurantListView extends MessageView {

  void showRestaurants(RestaurantList restaurantList);

  void showError(Throwable throwable);
}

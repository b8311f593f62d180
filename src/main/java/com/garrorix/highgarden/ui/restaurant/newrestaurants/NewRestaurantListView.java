/*
 * Callbacks through which the list screen receives a loaded result or the error state, on top of
 * what MessageView declares.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import com.garrorix.highgarden.data.api.model.restaurant.NewRestaurantListResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

interface NewRestaurantListView extends MessageView {

    void showError();

    void showRestaurants(NewRestaurantListResult result);

}

/*
 * Screen contract: show a restaurant result, show an error message, hide loading, plus
 * MessageView's methods.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface RestaurantView extends MessageView {
    void showRestaurant(RestaurantResult restaurant);

    void showError(String message);

    void hideLoading();
}

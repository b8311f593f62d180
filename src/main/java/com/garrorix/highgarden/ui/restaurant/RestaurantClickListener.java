/*
 * Remembers a RestaurantBasicInfoView and one Restaurant. On every click it forwards both, plus
 * the clicked View, to RestaurantBasicInfoView.handleAddressClick.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.Restaurant;

final class RestaurantClickListener implements View.OnClickListener {

  private final RestaurantBasicInfoView basicInfoView;
  private final Restaurant restaurant;

  /**
   * Private, so instances come only from create, and the restaurant is fixed when the listener is
   * made.
   */
  private RestaurantClickListener(RestaurantBasicInfoView basicInfoView, Restaurant restaurant) {
    this.basicInfoView = basicInfoView;
    this.restaurant = restaurant;
  }

  public static View.OnClickListener create(RestaurantBasicInfoView basicInfoView, Restaurant restaurant) {
    return new RestaurantClickListener(basicInfoView, restaurant);
  }

  @Override
  public void onClick(View view) {
    RestaurantBasicInfoView.handleAddressClick(basicInfoView, restaurant, view);
  }
}

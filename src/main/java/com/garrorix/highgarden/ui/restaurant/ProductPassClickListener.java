/*
 * Remembers a RestaurantBasicInfoView and one ProductPass. On every click it forwards both, plus
 * the clicked View, to RestaurantBasicInfoView.handleProductPassClick.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.view.View;

import com.garrorix.highgarden.data.api.model.ProductPass;

final class ProductPassClickListener implements View.OnClickListener {

  private final RestaurantBasicInfoView basicInfoView;
  private final ProductPass productPass;

  /**
   * Private, so instances come only from create, and the pass is fixed when the listener is made.
   */
  private ProductPassClickListener(RestaurantBasicInfoView basicInfoView, ProductPass productPass) {
    this.basicInfoView = basicInfoView;
    this.productPass = productPass;
  }

  public static View.OnClickListener create(RestaurantBasicInfoView basicInfoView, ProductPass productPass) {
    return new ProductPassClickListener(basicInfoView, productPass);
  }

  @Override
  public void onClick(View view) {
    RestaurantBasicInfoView.handleProductPassClick(basicInfoView, productPass, view);
  }
}

/*
 * Click listener for one product entry on the restaurant page. It captures the activity and the
 * MainPageProduct when created, and on click passes both, plus the clicked View, to
 * RestaurantActivity.startProductDetail.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.view.View;

import com.garrorix.highgarden.data.api.model.MainPageProduct;

final class ProductClickListener implements View.OnClickListener {
  private final RestaurantActivity activity;
  private final MainPageProduct product;

  private ProductClickListener(RestaurantActivity activity, MainPageProduct product) {
    this.activity = activity;
    this.product = product;
  }

  public static View.OnClickListener create(RestaurantActivity activity, MainPageProduct product) {
    return new ProductClickListener(activity, product);
  }

  @Override
  public void onClick(View v) {
    // The product is fixed at creation, so pointing a row at a different product needs a new
    // listener.
    RestaurantActivity.startProductDetail(activity, product, v);
  }
}

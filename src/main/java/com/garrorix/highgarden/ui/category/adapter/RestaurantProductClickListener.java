/*
 * Click listener for a restaurant product row: on click it has the holder's EnjoyLinkRouter
 * resolve the item's enjoy URL with resolveDefault, then starts the resulting Intent from the
 * clicked view's context.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.view.View;

import com.garrorix.highgarden.ui.category.model.ProductItem;

final class RestaurantProductClickListener implements View.OnClickListener {

  private final RestaurantProductListCategoryAdapter.RestaurantProductViewHolder holder;
  private final ProductItem item;

  private RestaurantProductClickListener(RestaurantProductListCategoryAdapter.RestaurantProductViewHolder holder,
      ProductItem item) {

    this.holder = holder;
    this.item = item;
  }

  public static View.OnClickListener create(
      RestaurantProductListCategoryAdapter.RestaurantProductViewHolder holder,
      ProductItem item) {
    return new RestaurantProductClickListener(holder, item);
  }

  @Override
  public void onClick(View view) {
    // linkRouter is read from the holder at click time through RestaurantProductViewHolder's
    // package-visible final field.
    view.getContext()
        .startActivity(holder.linkRouter.resolveDefault(item.getEnjoyUrl()));
  }
}

/*
 * Looks up the header title TextView and the restaurant row LinearLayout in a
 * ShopRestaurantViewHolder's item view and stores them in the holder's fields; unbind clears them
 * again.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductShopMerchantEntityAdapter$ShopRestaurantViewHolder_ViewBinding implements Unbinder {
  private ProductShopMerchantEntityAdapter.ShopRestaurantViewHolder target;

  public ProductShopMerchantEntityAdapter$ShopRestaurantViewHolder_ViewBinding(ProductShopMerchantEntityAdapter.ShopRestaurantViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class, and the
    // quoted field name appears in the message, so the layout must contain both views.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.shopRestaurantView = Utils.findRequiredViewAsType(source, R.id.container_shop_restaurant_view, "field 'shopRestaurantView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductShopMerchantEntityAdapter.ShopRestaurantViewHolder target = this.target;
    // Only one unbind can succeed: target is nulled before the fields are cleared, so a second
    // call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.shopRestaurantView = null;
  }
}

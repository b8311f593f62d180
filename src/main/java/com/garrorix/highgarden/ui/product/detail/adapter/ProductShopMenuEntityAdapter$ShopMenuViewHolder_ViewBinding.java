/*
 * Binds ShopMenuViewHolder to its menu layout by looking up the required ProductMenuView by id,
 * and clears that reference on unbind. unbind works once and throws IllegalStateException on a
 * second call.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.product.detail.ProductMenuView;

public class ProductShopMenuEntityAdapter$ShopMenuViewHolder_ViewBinding implements Unbinder {
  private ProductShopMenuEntityAdapter.ShopMenuViewHolder target;

  public ProductShopMenuEntityAdapter$ShopMenuViewHolder_ViewBinding(ProductShopMenuEntityAdapter.ShopMenuViewHolder target,
      View source) {
    this.target = target;

    target.productMenuView = Utils.findRequiredViewAsType(source, R.id.container_product_menu, "field 'productMenuView'", ProductMenuView.class);
  }

  @Override
  public void unbind() {
    ProductShopMenuEntityAdapter.ShopMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productMenuView = null;
  }
}

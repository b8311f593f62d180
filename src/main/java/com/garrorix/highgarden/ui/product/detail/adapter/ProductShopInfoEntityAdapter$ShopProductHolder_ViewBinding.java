/*
 * Binds ShopProductHolder to its product cell. The constructor looks up the required
 * SmallProductView by id and reads two dimension resources into the holder as pixel sizes. unbind
 * drops the view reference and can run only once per binding.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.SmallProductView;

public class ProductShopInfoEntityAdapter$ShopProductHolder_ViewBinding implements Unbinder {
  private ProductShopInfoEntityAdapter.ShopProductHolder target;

  public ProductShopInfoEntityAdapter$ShopProductHolder_ViewBinding(ProductShopInfoEntityAdapter.ShopProductHolder target,
      View source) {
    this.target = target;

    target.smallProductView = Utils.findRequiredViewAsType(source, R.id.home_small_product_view, "field 'smallProductView'", SmallProductView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.itemMargin = res.getDimensionPixelSize(R.dimen.enjoy_size_10dp);
    target.itemPadding = res.getDimensionPixelSize(R.dimen.item_common_margin);
  }

  @Override
  public void unbind() {
    ProductShopInfoEntityAdapter.ShopProductHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallProductView = null;
  }
}

/*
 * Binds a ViewHolder to its shop-info row. The constructor fills the shop header view and the
 * nested product list from required ids and stores two dimensions as pixel sizes. unbind clears
 * only the two view references and works once; a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.shop.widget.ShopInfoView;

public class ProductShopInfoEntityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductShopInfoEntityAdapter.ViewHolder target;

  public ProductShopInfoEntityAdapter$ViewHolder_ViewBinding(ProductShopInfoEntityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent from the
    // layout or the view found has another type.
    target.shopInfoView = Utils.findRequiredViewAsType(source, R.id.shop_info_view, "field 'shopInfoView'", ShopInfoView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns each dimension resource into whole pixels for the current screen
    // density.
    target.itemMargin = res.getDimensionPixelSize(R.dimen.enjoy_size_10dp);
    target.itemPadding = res.getDimensionPixelSize(R.dimen.item_common_margin);
  }

  @Override
  public void unbind() {
    ProductShopInfoEntityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopInfoView = null;
    target.recyclerView = null;
  }
}

/*
 * Wires a MultiProductHolder to its inflated card: the constructor looks up the product card and
 * tag views by id and resolves the two tag colors, and unbind later clears the view references so
 * the holder stops pointing at the view tree.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.SmallProductView;

public class ProductsAdapter$MultiProductHolder_ViewBinding implements Unbinder {
  private ProductsAdapter.MultiProductHolder target;

  public ProductsAdapter$MultiProductHolder_ViewBinding(ProductsAdapter.MultiProductHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the card
    // layout must contain both views.
    target.productView = Utils.findRequiredViewAsType(source, R.id.restaurant_small_product, "field 'productView'", SmallProductView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.text_product_tag, "field 'tagView'", TextView.class);

    Context context = source.getContext();
    target.offSaleColor = ContextCompat.getColor(context, R.color.enjoy_color_2);
    target.onSaleColor = ContextCompat.getColor(context, R.color.garrorix_color_red);
  }

  @Override
  public void unbind() {
    ProductsAdapter.MultiProductHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productView = null;
    target.tagView = null;
  }
}

/*
 * Binds a OneProductHolder to the single-product row: five views are looked up by id and typed,
 * and the flash-sale and ordinary tag colors are read from the row's context, so the holder is
 * complete before bindOneProduct runs. unbind drops the view references, while the colors are
 * plain ints and stay.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductsAdapter$OneProductHolder_ViewBinding implements Unbinder {
  private ProductsAdapter.OneProductHolder target;

  public ProductsAdapter$OneProductHolder_ViewBinding(ProductsAdapter.OneProductHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'titleView'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.text_product_tag, "field 'tagView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'priceView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_product_desc, "field 'descView'", TextView.class);

    Context context = source.getContext();
    // Colors are resolved once per holder from the inflated view's context; onSaleColor backs the
    // ON_FLASH_SALE tag and offSaleColor every other state.
    target.offSaleColor = ContextCompat.getColor(context, R.color.enjoy_color_2);
    target.onSaleColor = ContextCompat.getColor(context, R.color.garrorix_color_red);
  }

  @Override
  public void unbind() {
    ProductsAdapter.OneProductHolder target = this.target;
    // Calling unbind twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.tagView = null;
    target.priceView = null;
    target.descView = null;
  }
}

/*
 * Wires CreateOrderProductsLayout's four view fields to views under the source view and reads its
 * two item heights from resources as pixel sizes.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CreateOrderProductsLayout_ViewBinding implements Unbinder {
  private CreateOrderProductsLayout target;

  public CreateOrderProductsLayout_ViewBinding(CreateOrderProductsLayout target, View source) {
    this.target = target;

    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textDisplayTitle = Utils.findRequiredViewAsType(source, R.id.text_display_title, "field 'textDisplayTitle'", TextView.class);
    target.textPostageView = Utils.findRequiredViewAsType(source, R.id.text_postage_view, "field 'textPostageView'", TextView.class);
    target.layoutProducts = Utils.findRequiredViewAsType(source, R.id.layout_products, "field 'layoutProducts'", LinearLayout.class);

    // Heights come from the source view's resources; getDimensionPixelSize turns each dimension
    // into a whole number of pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.itemNormalHeight = res.getDimensionPixelSize(R.dimen.create_order_normal_item_height);
    target.itemProductItemHeight = res.getDimensionPixelSize(R.dimen.create_order_product_item_height);
  }

  @Override
  public void unbind() {
    CreateOrderProductsLayout target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the view references are cleared; the two height ints keep their values.
    target.textHeaderTitle = null;
    target.textDisplayTitle = null;
    target.textPostageView = null;
    target.layoutProducts = null;
  }
}

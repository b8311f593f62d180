/*
 * Wires ItemMultiProduct's three text fields to its child views by id in the constructor. unbind
 * clears them again and throws if it is called a second time.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ItemMultiProduct_ViewBinding implements Unbinder {
  private ItemMultiProduct target;

  public ItemMultiProduct_ViewBinding(ItemMultiProduct target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name in the message.
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productNameView'", TextView.class);
    target.productSpecView = Utils.findRequiredViewAsType(source, R.id.text_product_spec, "field 'productSpecView'", TextView.class);
    target.productPriceView = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'productPriceView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMultiProduct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameView = null;
    target.productSpecView = null;
    target.productPriceView = null;
  }
}

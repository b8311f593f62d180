/*
 * Binds the four text views of a SpellProductLayout into its fields, failing if any id is missing
 * or is not a TextView; unbind nulls them and throws on a second call. No click listeners are set,
 * so unbind only clears fields.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SpellProductLayout_ViewBinding implements Unbinder {
  private SpellProductLayout target;

  public SpellProductLayout_ViewBinding(SpellProductLayout target, View source) {
    this.target = target;

    target.textCategoryTitle = Utils.findRequiredViewAsType(source, R.id.text_category_title, "field 'textCategoryTitle'", TextView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productNameView'", TextView.class);
    target.productSpecView = Utils.findRequiredViewAsType(source, R.id.text_product_spec, "field 'productSpecView'", TextView.class);
    target.productPriceView = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'productPriceView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellProductLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call hits the null check above instead of running
    // twice.
    this.target = null;

    target.textCategoryTitle = null;
    target.productNameView = null;
    target.productSpecView = null;
    target.productPriceView = null;
  }
}

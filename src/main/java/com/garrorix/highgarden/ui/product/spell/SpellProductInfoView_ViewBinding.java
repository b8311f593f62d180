/*
 * Connects SpellProductInfoView's five view fields to the views with matching ids under a source
 * view, and clears them again on unbind. If a lookup finds no view, or a view of another type, it
 * fails, and the message names the field.
 */
package com.garrorix.highgarden.ui.product.spell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SpellProductInfoView_ViewBinding implements Unbinder {
  private SpellProductInfoView target;

  public SpellProductInfoView_ViewBinding(SpellProductInfoView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.origin_price, "field 'originPrice'", TextView.class);
    target.enjoyPrice = Utils.findRequiredViewAsType(source, R.id.enjoy_price, "field 'enjoyPrice'", TextView.class);
    target.spellPrice = Utils.findRequiredViewAsType(source, R.id.spell_price, "field 'spellPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellProductInfoView target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.productName = null;
    target.originPrice = null;
    target.enjoyPrice = null;
    target.spellPrice = null;
  }
}

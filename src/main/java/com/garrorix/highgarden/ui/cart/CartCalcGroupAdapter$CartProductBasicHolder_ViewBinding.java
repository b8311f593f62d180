/*
 * Looks up each view of a cart product row inside the given root view and stores it in the
 * matching field of a CartProductBasicHolder, then nulls those fields again on unbind. The
 * constructor must run before unbind. unbind works only once: it clears its own reference to the
 * holder first, so a second call finds null and throws.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class CartCalcGroupAdapter$CartProductBasicHolder_ViewBinding implements Unbinder {
  private CartCalcGroupAdapter.CartProductBasicHolder target;

  public CartCalcGroupAdapter$CartProductBasicHolder_ViewBinding(CartCalcGroupAdapter.CartProductBasicHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id fails the bind at once and reports the quoted field
    // name. For the typed lookups, a view of another class fails it too. divider, minusView,
    // plusView and quantityChooserView use the untyped lookup because the holder declares them as
    // plain View.
    target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageButton.class);
    target.divider = butterknife.internal.Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.flashBuyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_flash_buy, "field 'flashBuyView'", TextView.class);
    target.statusTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusTextView'", TextView.class);
    target.productNameView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.product_name_view, "field 'productNameView'", TextView.class);
    target.categoryView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.category_text_view, "field 'categoryView'", TextView.class);
    target.priceView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
    target.minusView = butterknife.internal.Utils.findRequiredView(source, R.id.minus_view, "field 'minusView'");
    target.plusView = butterknife.internal.Utils.findRequiredView(source, R.id.plus_view, "field 'plusView'");
    target.quantityView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.quantity_view, "field 'quantityView'", TextView.class);
    target.productStatusView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.product_status_view, "field 'productStatusView'", TextView.class);
    target.quantityChooserView = butterknife.internal.Utils.findRequiredView(source, R.id.quantity_chooser_view, "field 'quantityChooserView'");
  }

  @Override
  public void unbind() {
    CartCalcGroupAdapter.CartProductBasicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields are nulled, so the guard above rejects any later call even
    // though the holder object itself stays alive.
    this.target = null;

    target.checkBox = null;
    target.divider = null;
    target.imageView = null;
    target.flashBuyView = null;
    target.statusTextView = null;
    target.productNameView = null;
    target.categoryView = null;
    target.priceView = null;
    target.minusView = null;
    target.plusView = null;
    target.quantityView = null;
    target.productStatusView = null;
    target.quantityChooserView = null;
  }
}

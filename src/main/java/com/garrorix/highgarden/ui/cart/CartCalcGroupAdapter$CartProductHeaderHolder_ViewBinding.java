/*
 * Finds the promotion header's tag, title, link text and select-all button in the header's root
 * view and stores them on a CartProductHeaderHolder. unbind nulls them again and can run only
 * once.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class CartCalcGroupAdapter$CartProductHeaderHolder_ViewBinding implements Unbinder {
  private CartCalcGroupAdapter.CartProductHeaderHolder target;

  public CartCalcGroupAdapter$CartProductHeaderHolder_ViewBinding(CartCalcGroupAdapter.CartProductHeaderHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required and typed, so a missing id or a view of another class fails
    // the bind and reports the quoted field name.
    target.titleTag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.promotion_title_tag, "field 'titleTag'", TextView.class);
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.promotion_title, "field 'title'", TextView.class);
    target.lintText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.link_text, "field 'lintText'", TextView.class);
    target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CartCalcGroupAdapter.CartProductHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTag = null;
    target.title = null;
    target.lintText = null;
    target.checkBox = null;
  }
}

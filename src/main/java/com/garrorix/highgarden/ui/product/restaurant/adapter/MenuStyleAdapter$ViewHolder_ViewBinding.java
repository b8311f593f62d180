/*
 * Binds a MenuStyleAdapter.ViewHolder to its layout by finding the required menu text view, and
 * clears that reference in unbind(). A second unbind() throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class MenuStyleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuStyleAdapter.ViewHolder target;

  public MenuStyleAdapter$ViewHolder_ViewBinding(MenuStyleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.menuTextView = Utils.findRequiredViewAsType(source, R.id.menu_text_view, "field 'menuTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuStyleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuTextView = null;
  }
}

/*
 * Connects SpellProductMenuView's menuContainer to the view with that id under a source view,
 * requiring it to be a LinearLayout, and clears the field on unbind.
 */
package com.garrorix.highgarden.ui.product.spell;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SpellProductMenuView_ViewBinding implements Unbinder {
  private SpellProductMenuView target;

  public SpellProductMenuView_ViewBinding(SpellProductMenuView target, View source) {
    this.target = target;

    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpellProductMenuView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuContainer = null;
  }
}

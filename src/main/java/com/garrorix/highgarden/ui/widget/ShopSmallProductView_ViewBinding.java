/*
 * Extends the parent binding with the area name field. The parent binds its own fields first, and
 * unbind clears the area field before handing over to the parent.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ShopSmallProductView_ViewBinding extends DefaultSmallProductView_ViewBinding {
  private ShopSmallProductView target;

  public ShopSmallProductView_ViewBinding(ShopSmallProductView target, View source) {
    super(target, source);

    this.target = target;

    target.areaNameView = Utils.findRequiredViewAsType(source, R.id.areaName, "field 'areaNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopSmallProductView target = this.target;
    // Checked before super.unbind, so a repeated call throws from this class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaNameView = null;

    super.unbind();
  }
}

/*
 * Binds DropDownFilterView's title and arrow fields to their child views when constructed, and
 * sets both fields to null again on unbind.
 */
package com.garrorix.highgarden.ui.restaurant.lifestyle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class DropDownFilterView_ViewBinding implements Unbinder {
  private DropDownFilterView target;

  public DropDownFilterView_ViewBinding(DropDownFilterView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error.
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    DropDownFilterView target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightArrow = null;
    target.titleName = null;
  }
}

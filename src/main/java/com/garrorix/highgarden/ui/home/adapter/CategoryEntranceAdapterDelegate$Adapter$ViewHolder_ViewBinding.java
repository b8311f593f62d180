/*
 * Binds the grid cell holder's image and text fields to the views with ids image and text,
 * checking each view's type, and unbind sets both back to null. The target is cleared on the first
 * unbind, so unbinding twice throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CategoryEntranceAdapterDelegate$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryEntranceAdapterDelegate.Adapter.ViewHolder target;

  public CategoryEntranceAdapterDelegate$Adapter$ViewHolder_ViewBinding(
      CategoryEntranceAdapterDelegate.Adapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryEntranceAdapterDelegate.Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
  }
}

/*
 * Connects a DescriptionViewHolder to its layout: the constructor finds the text_description view
 * inside the given source view and stores it in the holder's description field. unbind nulls that
 * field and drops the holder reference, so a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class DescriptionAdapterDelegate$DescriptionViewHolder_ViewBinding implements Unbinder {

  private DescriptionAdapterDelegate.DescriptionViewHolder target;

  public DescriptionAdapterDelegate$DescriptionViewHolder_ViewBinding(DescriptionAdapterDelegate.DescriptionViewHolder target,
      View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    DescriptionAdapterDelegate.DescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
  }
}

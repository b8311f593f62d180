/*
 * Assigns the text_name child to the holder's textName as a TextView when the holder is created,
 * and clears it on unbind. Unbinding twice throws IllegalStateException, because the target
 * reference is cleared on the first call.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SubDropMenuItemAdapter$SubDropMenuItemViewHolder_ViewBinding implements Unbinder {
  private SubDropMenuItemAdapter.SubDropMenuItemViewHolder target;

  public SubDropMenuItemAdapter$SubDropMenuItemViewHolder_ViewBinding(
      SubDropMenuItemAdapter.SubDropMenuItemViewHolder target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    SubDropMenuItemAdapter.SubDropMenuItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
  }
}

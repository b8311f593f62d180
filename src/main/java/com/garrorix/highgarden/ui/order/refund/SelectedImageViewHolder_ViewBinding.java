/*
 * Finds the row's image view and assigns it to the holder. unbind nulls it and throws on a second
 * call.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SelectedImageViewHolder_ViewBinding implements Unbinder {
  private SelectedImageViewHolder target;

  public SelectedImageViewHolder_ViewBinding(SelectedImageViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectedImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.imageView = null;
  }
}

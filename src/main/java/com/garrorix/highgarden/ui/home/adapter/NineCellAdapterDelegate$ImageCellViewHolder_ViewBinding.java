/*
 * Links the nine-cell image holder's imageView to the required view with id image_nine_cell under
 * the given root, and nulls it on unbind. A second unbind throws because the target reference is
 * already cleared.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NineCellAdapterDelegate$ImageCellViewHolder_ViewBinding implements Unbinder {
  private NineCellAdapterDelegate.ImageCellViewHolder target;

  public NineCellAdapterDelegate$ImageCellViewHolder_ViewBinding(NineCellAdapterDelegate.ImageCellViewHolder target,
      View source) {
    this.target = target;

    // Fails here if the id is absent or its view is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_nine_cell, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NineCellAdapterDelegate.ImageCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}

/*
 * Adds the play icon binding on top of the image-row bindings, which the superclass constructor
 * sets up first.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class MagazineVideoViewHolder_ViewBinding extends MagazineImageViewHolder_ViewBinding {
  private MagazineVideoViewHolder target;

  public MagazineVideoViewHolder_ViewBinding(MagazineVideoViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.playbackView = Utils.findRequiredViewAsType(source, R.id.play_back_view, "field 'playbackView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MagazineVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The subclass clears its own field and then delegates, so super.unbind runs only on the first
    // call.
    this.target = null;

    target.playbackView = null;

    super.unbind();
  }
}

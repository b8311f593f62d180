/*
 * Looks up the image, mask and title views of one header cell and assigns them to the ViewHolder;
 * unbind nulls them and throws if called twice.
 */
package com.garrorix.highgarden.ui.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class RankListHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankListHeaderAdapter.ViewHolder target;

  public RankListHeaderAdapter$ViewHolder_ViewBinding(RankListHeaderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AspectRatioImageView.class);
    target.maskView = Utils.findRequiredViewAsType(source, R.id.view_mask, "field 'maskView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    RankListHeaderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target makes any later unbind fail at the check above.
    this.target = null;

    target.imageView = null;
    target.maskView = null;
    target.title = null;
  }
}

/*
 * Binds the header holder's title TextView by id, throwing if the view is missing or is not a
 * TextView, and clears the field on unbind.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class MagazineHeaderViewHolder_ViewBinding implements Unbinder {
  private MagazineHeaderViewHolder target;

  public MagazineHeaderViewHolder_ViewBinding(MagazineHeaderViewHolder target, View source) {
    this.target = target;

    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'headerTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    MagazineHeaderViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleView = null;

  }
}

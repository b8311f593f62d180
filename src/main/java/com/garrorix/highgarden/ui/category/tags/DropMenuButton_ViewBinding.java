/*
 * ButterKnife binding for DropMenuButton: the constructor looks up the title and arrow views in
 * source by id and assigns them to the target, and unbind clears both fields and the target.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class DropMenuButton_ViewBinding implements Unbinder {
  private DropMenuButton target;

  public DropMenuButton_ViewBinding(DropMenuButton target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.title, "field 'categoryText'", TextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    DropMenuButton target = this.target;
    // A second unbind throws, since the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryText = null;
    target.rightArrow = null;
  }
}

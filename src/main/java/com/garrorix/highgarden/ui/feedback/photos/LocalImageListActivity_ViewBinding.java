/*
 * Looks up the grid and the toolbar in the given source view and stores them on the activity.
 * unbind clears both fields and works only once per binding.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

/**
 * Binds and releases the annotated views of {@link LocalImageListActivity}.
 */
public class LocalImageListActivity_ViewBinding implements Unbinder {
  private LocalImageListActivity target;

  public LocalImageListActivity_ViewBinding(LocalImageListActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, with the quoted field name in the message.
    target.imageGridView = Utils.findRequiredViewAsType(source, R.id.image_grid_view, "field 'imageGridView'", GridView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LocalImageListActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached here, so unbinding only needs to null the two fields.
    target.imageGridView = null;
    target.toolbar = null;
  }
}

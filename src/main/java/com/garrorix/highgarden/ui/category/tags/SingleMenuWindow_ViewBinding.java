/*
 * Looks up the list_view child and assigns it to the target's listView field as a FixedListView;
 * unbind clears that field, and a second unbind throws.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SingleMenuWindow_ViewBinding implements Unbinder {
  private SingleMenuWindow target;

  public SingleMenuWindow_ViewBinding(SingleMenuWindow target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or not a FixedListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", FixedListView.class);
  }

  @Override
  public void unbind() {
    SingleMenuWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

/*
 * Connects an AttributeHolder to its inflated layout: the constructor finds the nested
 * RecyclerView by id and stores it in the holder, and unbind later drops both that view reference
 * and the holder itself.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AttributeAdapter$AttributeHolder_ViewBinding implements Unbinder {
  private AttributeAdapter.AttributeHolder target;

  public AttributeAdapter$AttributeHolder_ViewBinding(AttributeAdapter.AttributeHolder target, View view) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttributeAdapter.AttributeHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

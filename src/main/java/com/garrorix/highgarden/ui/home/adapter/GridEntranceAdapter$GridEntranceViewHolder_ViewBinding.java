/*
 * Binds the grid entrance row holder's RecyclerView from the inflated row and clears it on unbind.
 * The lookup throws if the id is missing or the view is not a RecyclerView, and unbind nulls its
 * target first, so a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class GridEntranceAdapter$GridEntranceViewHolder_ViewBinding implements Unbinder {
  private GridEntranceAdapter.GridEntranceViewHolder target;

  public GridEntranceAdapter$GridEntranceViewHolder_ViewBinding(GridEntranceAdapter.GridEntranceViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GridEntranceAdapter.GridEntranceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

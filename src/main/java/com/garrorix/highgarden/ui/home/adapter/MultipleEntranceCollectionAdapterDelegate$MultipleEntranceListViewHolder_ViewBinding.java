/*
 * Binds a MultipleEntranceListViewHolder to its layout by finding the nested RecyclerView by id in
 * the root view and storing it in the holder; unbind() nulls that field and the held reference.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class MultipleEntranceCollectionAdapterDelegate$MultipleEntranceListViewHolder_ViewBinding implements Unbinder {
  private MultipleEntranceCollectionAdapterDelegate.MultipleEntranceListViewHolder target;

  public MultipleEntranceCollectionAdapterDelegate$MultipleEntranceListViewHolder_ViewBinding(MultipleEntranceCollectionAdapterDelegate.MultipleEntranceListViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultipleEntranceCollectionAdapterDelegate.MultipleEntranceListViewHolder target = this.target;
    // A null target means the bindings were already cleared, so calling unbind() twice throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

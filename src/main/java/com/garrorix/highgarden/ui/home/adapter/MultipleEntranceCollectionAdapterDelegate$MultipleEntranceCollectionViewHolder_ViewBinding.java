/*
 * Connects a MultipleEntranceCollectionViewHolder to its layout: the constructor finds the title
 * text view and the nested RecyclerView by id in the root view and stores them in the holder.
 * unbind() clears those fields and drops its own reference to the holder, so a second unbind()
 * fails.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class MultipleEntranceCollectionAdapterDelegate$MultipleEntranceCollectionViewHolder_ViewBinding implements Unbinder {
  private MultipleEntranceCollectionAdapterDelegate.MultipleEntranceCollectionViewHolder target;

  public MultipleEntranceCollectionAdapterDelegate$MultipleEntranceCollectionViewHolder_ViewBinding(MultipleEntranceCollectionAdapterDelegate.MultipleEntranceCollectionViewHolder target, View source) {
    this.target = target;

    // A view that is absent or of another type raises an exception, and the quoted field name only
    // words its message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_entrance_collection_title, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultipleEntranceCollectionAdapterDelegate.MultipleEntranceCollectionViewHolder target = this.target;
    // A null target means unbind() already ran, so a repeated call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}

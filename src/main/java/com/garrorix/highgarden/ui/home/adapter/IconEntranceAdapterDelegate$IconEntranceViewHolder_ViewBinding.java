/*
 * Looks up the recycler view of the icon entrance card holder in the inflated layout and assigns
 * it to the holder, then releases it on unbind.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class IconEntranceAdapterDelegate$IconEntranceViewHolder_ViewBinding implements Unbinder {
  private IconEntranceAdapterDelegate.IconEntranceViewHolder target;

  public IconEntranceAdapterDelegate$IconEntranceViewHolder_ViewBinding(IconEntranceAdapterDelegate.IconEntranceViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup, so a layout without this id fails as soon as the holder is built.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IconEntranceAdapterDelegate.IconEntranceViewHolder target = this.target;
    // A second unbind throws here, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

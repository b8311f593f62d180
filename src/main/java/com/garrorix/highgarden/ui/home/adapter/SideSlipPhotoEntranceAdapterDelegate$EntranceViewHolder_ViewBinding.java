/*
 * Binds the single field of the entrance card holder, its horizontal entrance list found by id,
 * and clears it on unbind. unbind throws if it is called after the target has already been
 * cleared.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SideSlipPhotoEntranceAdapterDelegate$EntranceViewHolder_ViewBinding implements Unbinder {
  private SideSlipPhotoEntranceAdapterDelegate.EntranceViewHolder target;

  public SideSlipPhotoEntranceAdapterDelegate$EntranceViewHolder_ViewBinding(SideSlipPhotoEntranceAdapterDelegate.EntranceViewHolder target,
      View source) {
    this.target = target;

    // The layout must contain a RecyclerView with this id, or the lookup fails with the quoted
    // field description.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.entrances, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SideSlipPhotoEntranceAdapterDelegate.EntranceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

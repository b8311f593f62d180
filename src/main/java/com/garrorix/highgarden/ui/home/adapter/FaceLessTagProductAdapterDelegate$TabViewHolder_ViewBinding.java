/*
 * Fills the tab holder's TabLayout and RecyclerView from the inflated row and clears both on
 * unbind. Each lookup throws if the id is absent or the view has another type, so the holder's
 * constructor can use both fields right after binding. The target reference is cleared before the
 * fields, so a repeated unbind fails with IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class FaceLessTagProductAdapterDelegate$TabViewHolder_ViewBinding implements Unbinder {
  private FaceLessTagProductAdapterDelegate.TabViewHolder target;

  public FaceLessTagProductAdapterDelegate$TabViewHolder_ViewBinding(FaceLessTagProductAdapterDelegate.TabViewHolder target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaceLessTagProductAdapterDelegate.TabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
  }
}

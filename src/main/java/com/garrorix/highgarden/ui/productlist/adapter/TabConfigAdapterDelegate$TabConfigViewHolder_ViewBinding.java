/*
 * Attaches the TabLayout and the divider view of the tab config holder by id, and nulls both on
 * unbind. The tab layout must be a TabLayout or creation fails, while the divider is looked up as
 * a plain View with no type check.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class TabConfigAdapterDelegate$TabConfigViewHolder_ViewBinding implements Unbinder {
  private TabConfigAdapterDelegate.TabConfigViewHolder target;

  public TabConfigAdapterDelegate$TabConfigViewHolder_ViewBinding(TabConfigAdapterDelegate.TabConfigViewHolder target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    TabConfigAdapterDelegate.TabConfigViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.divider = null;
  }
}

/*
 * Connects a GroupSingleProductViewHolder to the views of a grouped single-product card: the inner
 * RecyclerView for products, the title, the link button and the description. The constructor
 * assigns each view found by id into the holder's fields. unbind nulls them all and can run only
 * once.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class GroupSingleProductAdapterDelegate$GroupSingleProductViewHolder_ViewBinding implements Unbinder {
  private GroupSingleProductAdapterDelegate.GroupSingleProductViewHolder target;

  public GroupSingleProductAdapterDelegate$GroupSingleProductViewHolder_ViewBinding(GroupSingleProductAdapterDelegate.GroupSingleProductViewHolder target,
      View source) {
    this.target = target;

    // The holder's constructor uses recyclerView right after binding to attach a decoration and an
    // adapter, so this lookup must succeed before that code runs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_group_single_product_title, "field 'titleView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.text_group_single_product_button, "field 'button'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_group_single_product_desc, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupSingleProductAdapterDelegate.GroupSingleProductViewHolder target = this.target;
    // Reading target into a local and then nulling the field makes a repeated call fail here
    // instead of touching the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;
    target.button = null;
    target.descView = null;
  }
}

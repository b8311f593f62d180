/*
 * Binds the title, description, button and nested list views of a GroupProductsViewHolder found in
 * source, and sets them back to null in unbind.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

/**
 * view binding of Group products
 */
public class GroupProductsAdapterDelegate$GroupProductsViewHolder_ViewBinding implements Unbinder {
  private GroupProductsAdapterDelegate.GroupProductsViewHolder target;

  public GroupProductsAdapterDelegate$GroupProductsViewHolder_ViewBinding(GroupProductsAdapterDelegate.GroupProductsViewHolder target,
      View source) {
    this.target = target;

    // button is looked up as a TextView, so the view with that id must be a TextView or a subclass
    // of it; any missing id makes the lookup throw.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_group_products_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_group_products_desc, "field 'descView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.text_group_products_button, "field 'button'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupProductsAdapterDelegate.GroupProductsViewHolder target = this.target;
    // Only the first unbind succeeds; after it, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descView = null;
    target.button = null;
    target.recyclerView = null;
  }
}

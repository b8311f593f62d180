/*
 * Connects a GroupMultipleContentViewHolder to its inflated row. The constructor finds the title,
 * description and nested list views in source and stores them on the holder, and unbind sets those
 * fields back to null.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class GroupMultipleContentAdapterDelegate$GroupMultipleContentViewHolder_ViewBinding implements Unbinder {
  private GroupMultipleContentAdapterDelegate.GroupMultipleContentViewHolder target;

  public GroupMultipleContentAdapterDelegate$GroupMultipleContentViewHolder_ViewBinding(GroupMultipleContentAdapterDelegate.GroupMultipleContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found has another type, so the layout
    // must contain all three ids.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_multiple_content_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_multiple_content_desc, "field 'descView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupMultipleContentAdapterDelegate.GroupMultipleContentViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descView = null;
    target.recyclerView = null;
  }
}

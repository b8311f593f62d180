/*
 * View binding for TextEntranceViewHolder. The constructor finds the title TextView and the nested
 * RecyclerView in the item view and assigns them to the holder. unbind nulls both fields and drops
 * the target, so a repeated unbind throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class TextEntranceAdapterDelegate$TextEntranceViewHolder_ViewBinding implements Unbinder {

  private TextEntranceAdapterDelegate.TextEntranceViewHolder target;

  public TextEntranceAdapterDelegate$TextEntranceViewHolder_ViewBinding(TextEntranceAdapterDelegate.TextEntranceViewHolder target,
      View view) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(view, R.id.text_entrance_title, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TextEntranceAdapterDelegate.TextEntranceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used up before the holder's fields are released.
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}

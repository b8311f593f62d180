/*
 * View binding for EntranceViewHolder. The constructor looks up the title TextView in the item
 * view and stores it in the holder. unbind clears that field once, and a second unbind throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class TextEntranceAdapterDelegate$EntranceViewHolder_ViewBinding implements Unbinder {

  private TextEntranceAdapterDelegate.EntranceViewHolder target;

  public TextEntranceAdapterDelegate$EntranceViewHolder_ViewBinding(TextEntranceAdapterDelegate.EntranceViewHolder target,
      View view) {
    this.target = target;

    // Fails with an exception if the row has no view with this id or that view is not a TextView.
    target.titleView = Utils.findRequiredViewAsType(view, R.id.text_entrance_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    TextEntranceAdapterDelegate.EntranceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}

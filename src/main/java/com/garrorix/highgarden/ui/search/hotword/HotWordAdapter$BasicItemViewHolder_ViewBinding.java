/*
 * Looks up the history row's TextView by id into BasicItemViewHolder.itemTextView and clears it
 * again on unbind().
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class HotWordAdapter$BasicItemViewHolder_ViewBinding implements Unbinder {
  private HotWordAdapter.BasicItemViewHolder target;

  public HotWordAdapter$BasicItemViewHolder_ViewBinding(HotWordAdapter.BasicItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout lacks search_item_text or that view is not a
    // TextView.
    target.itemTextView = Utils.findRequiredViewAsType(source, R.id.search_item_text, "field 'itemTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HotWordAdapter.BasicItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind() throw instead of running twice.
    this.target = null;

    target.itemTextView = null;
  }
}

/*
 * Links the nine-cell text holder's textView to the required view with id text_nine_cell under the
 * given root, and nulls it on unbind. Calling unbind twice throws, because the cleared target is
 * detected.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NineCellAdapterDelegate$TextCellViewHolder_ViewBinding implements Unbinder {
  private NineCellAdapterDelegate.TextCellViewHolder target;

  public NineCellAdapterDelegate$TextCellViewHolder_ViewBinding(NineCellAdapterDelegate.TextCellViewHolder target,
      View source) {
    this.target = target;

    // Fails here if the id is absent or its view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_nine_cell, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    NineCellAdapterDelegate.TextCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}

/*
 * Binds the notes container of a TipsStyleAdapter.TipsViewHolder. The constructor finds
 * container_notes_view as a NotesViewContainer, and unbind() clears the field once; a second
 * unbind throws.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.product.restaurant.NotesViewContainer;

public class TipsStyleAdapter$TipsViewHolder_ViewBinding implements Unbinder {
  private TipsStyleAdapter.TipsViewHolder target;

  public TipsStyleAdapter$TipsViewHolder_ViewBinding(TipsStyleAdapter.TipsViewHolder target,
      View source) {
    this.target = target;

    target.notesViewContainer =
        Utils.findRequiredViewAsType(source, R.id.container_notes_view, "field 'notesViewContainer'",
            NotesViewContainer.class);
  }

  @Override
  public void unbind() {
    TipsStyleAdapter.TipsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notesViewContainer = null;
  }
}

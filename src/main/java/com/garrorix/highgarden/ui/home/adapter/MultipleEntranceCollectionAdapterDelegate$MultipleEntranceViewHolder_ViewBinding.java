/*
 * Binds a MultipleEntranceViewHolder to its layout by finding its image and title views by id in
 * the root view; unbind() nulls both fields and the stored holder, and throws if the bindings were
 * already cleared.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class MultipleEntranceCollectionAdapterDelegate$MultipleEntranceViewHolder_ViewBinding implements Unbinder {
  private MultipleEntranceCollectionAdapterDelegate.MultipleEntranceViewHolder target;

  public MultipleEntranceCollectionAdapterDelegate$MultipleEntranceViewHolder_ViewBinding(MultipleEntranceCollectionAdapterDelegate.MultipleEntranceViewHolder target, View source) {
    this.target = target;

    // The root view passed in must contain both of these ids, or the lookup throws.
    target.entranceImageView = Utils.findRequiredViewAsType(source, R.id.image_entrance_collection, "field 'entranceImageView'", ImageView.class);
    target.entranceTitleView = Utils.findRequiredViewAsType(source, R.id.text_entrance_collection_title, "field 'entranceTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleEntranceCollectionAdapterDelegate.MultipleEntranceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entranceImageView = null;
    target.entranceTitleView = null;
  }
}

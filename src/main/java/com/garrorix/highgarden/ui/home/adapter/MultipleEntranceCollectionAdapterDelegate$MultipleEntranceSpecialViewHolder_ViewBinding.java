/*
 * Binds a MultipleEntranceSpecialViewHolder to its layout: the constructor finds the image, title
 * and description views by id and assigns them to the holder. unbind() clears all three fields and
 * its own reference to the holder, after which a further unbind() throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class MultipleEntranceCollectionAdapterDelegate$MultipleEntranceSpecialViewHolder_ViewBinding implements Unbinder {
  private MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSpecialViewHolder target;

  public MultipleEntranceCollectionAdapterDelegate$MultipleEntranceSpecialViewHolder_ViewBinding(MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSpecialViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the quoted field, if the id is absent or the view
    // is not of the requested class.
    target.entranceImageView = Utils.findRequiredViewAsType(source, R.id.image_entrance, "field 'entranceImageView'", ImageView.class);
    target.entranceTitleView = Utils.findRequiredViewAsType(source, R.id.text_entrance_title, "field 'entranceTitleView'", TextView.class);
    target.entranceDescView = Utils.findRequiredViewAsType(source, R.id.text_entrance_desc, "field 'entranceDescView'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSpecialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entranceImageView = null;
    target.entranceTitleView = null;
    target.entranceDescView = null;
  }
}

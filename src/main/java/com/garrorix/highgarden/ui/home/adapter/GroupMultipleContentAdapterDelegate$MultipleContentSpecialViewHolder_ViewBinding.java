/*
 * Fills the image, title and description fields of a MultipleContentSpecialViewHolder from views
 * found in source, and clears them on unbind so the holder no longer references those views.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class GroupMultipleContentAdapterDelegate$MultipleContentSpecialViewHolder_ViewBinding implements Unbinder {
  private GroupMultipleContentAdapterDelegate.MultipleContentSpecialViewHolder target;

  public GroupMultipleContentAdapterDelegate$MultipleContentSpecialViewHolder_ViewBinding(GroupMultipleContentAdapterDelegate.MultipleContentSpecialViewHolder target,
      View source) {
    this.target = target;

    // These ids belong to the special tab item layout; a missing id or a view of another type
    // makes the lookup throw.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_multiple_entrance_content_top, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_multiple_entrance_content_top_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_multiple_entrance_content_top_desc, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMultipleContentAdapterDelegate.MultipleContentSpecialViewHolder target = this.target;
    // Setting target to null first makes any later unbind call throw rather than clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.descView = null;
  }
}

/*
 * Fills the image, title and description fields of a MultipleContentViewHolder from the common
 * entrance item layout, and releases them again in unbind.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class GroupMultipleContentAdapterDelegate$MultipleContentViewHolder_ViewBinding implements Unbinder {
  private GroupMultipleContentAdapterDelegate.MultipleContentViewHolder target;

  public GroupMultipleContentAdapterDelegate$MultipleContentViewHolder_ViewBinding(GroupMultipleContentAdapterDelegate.MultipleContentViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws when its id is absent or the view found is not of the requested type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_entrance, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_entrance_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_entrance_desc, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMultipleContentAdapterDelegate.MultipleContentViewHolder target = this.target;
    // unbind works only once; this null check turns a repeat call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.descView = null;
  }
}

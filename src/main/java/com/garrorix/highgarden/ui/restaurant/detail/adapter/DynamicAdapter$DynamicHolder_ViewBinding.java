/*
 * Wires the views of a DynamicAdapter.DynamicHolder. ButterKnife.bind in the holder's constructor
 * finds this class by name, and this constructor looks up each id under the item view and stores
 * it in the matching holder field. unbind clears those fields and may be called only once.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class DynamicAdapter$DynamicHolder_ViewBinding implements Unbinder {
  private DynamicAdapter.DynamicHolder target;

  public DynamicAdapter$DynamicHolder_ViewBinding(DynamicAdapter.DynamicHolder target, View source
  ) {
    this.target = target;

    target.containerView = Utils.findRequiredView(source, R.id.container_dynamic, "field 'containerView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_dynamic, "field 'imageView'", ImageView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.text_dynamic_tag, "field 'tagView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_dynamic_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicAdapter.DynamicHolder target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.imageView = null;
    target.tagView = null;
    target.titleView = null;
  }
}

/*
 * Binds DescHolder's image, title and description views from the row layout by id, failing when an
 * id is missing or the view has the wrong type. unbind nulls the holder fields and the target, so
 * calling it twice throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AboutAdapter$DescHolder_ViewBinding implements Unbinder {
  private AboutAdapter.DescHolder target;

  public AboutAdapter$DescHolder_ViewBinding(AboutAdapter.DescHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_about_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_about_desc, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutAdapter.DescHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above detect any repeated unbind.
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.descView = null;
  }
}

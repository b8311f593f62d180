/*
 * ButterKnife binding that fills a RestaurantPassContainer.PassViewHolder's title text view and
 * icon image view from a source view, and clears both on unbind.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RestaurantPassContainer$PassViewHolder_ViewBinding implements Unbinder {
  private RestaurantPassContainer.PassViewHolder target;

  public RestaurantPassContainer$PassViewHolder_ViewBinding(RestaurantPassContainer.PassViewHolder target, View source) {
    this.target = target;

    // Binding fails at once if text_title or image_icon is missing from the source view or has a
    // different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RestaurantPassContainer.PassViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.imageView = null;
  }
}

/*
 * Wires a NearAdapter.NearListHolder, one card in the nearby-restaurants list, to its item view.
 * Seven views are fetched by id, five of them cast to ImageView or TextView, and written into the
 * holder's fields. unbind reverses this by nulling every field, and a repeat call throws because
 * target has already been cleared.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NearAdapter$NearListHolder_ViewBinding implements Unbinder {
  private NearAdapter.NearListHolder target;

  public NearAdapter$NearListHolder_ViewBinding(NearAdapter.NearListHolder target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredView(source, R.id.container_restaurant, "field 'containerView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_restaurant, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_restaurant, "field 'titleView'", TextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.restaurant_category, "field 'categoryView'", TextView.class);
    // divider and containerView are typed as plain View, so no cast check is made for them.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.areaView = Utils.findRequiredViewAsType(source, R.id.restaurant_area, "field 'areaView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.restaurant_distance, "field 'distanceView'", TextView.class);
  }

  @Override
  public void unbind() {
    NearAdapter.NearListHolder target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.imageView = null;
    target.titleView = null;
    target.categoryView = null;
    target.divider = null;
    target.areaView = null;
    target.distanceView = null;
  }
}

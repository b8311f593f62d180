/*
 * Binds the views of a RestaurantStyleAdapter.RestaurantViewHolder. The constructor finds the
 * name, address, phone and detail views in the source view. unbind() clears all four fields once.
 * A missing view or a type mismatch throws with the field named in the message.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RestaurantStyleAdapter$RestaurantViewHolder_ViewBinding implements Unbinder {
  private RestaurantStyleAdapter.RestaurantViewHolder target;

  public RestaurantStyleAdapter$RestaurantViewHolder_ViewBinding(
      RestaurantStyleAdapter.RestaurantViewHolder target, View source) {
    this.target = target;

    target.restNameView =
        Utils.findRequiredViewAsType(source, R.id.rest_name_view, "field 'restNameView'", TextView.class);
    target.restAddressView =
        Utils.findRequiredViewAsType(source, R.id.rest_address_view, "field 'restAddressView'", TextView.class);
    // The phone_view id is bound to the holder field named imageView and must be an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'imageView'", ImageView.class);
    // showRestDetailView is fetched as a plain View, so any widget type at show_rest_detail is
    // accepted.
    target.showRestDetailView = Utils.findRequiredView(source, R.id.show_rest_detail, "field 'showRestDetailView'");
  }

  @Override
  public void unbind() {
    RestaurantStyleAdapter.RestaurantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restNameView = null;
    target.restAddressView = null;
    target.imageView = null;
    target.showRestDetailView = null;
  }
}

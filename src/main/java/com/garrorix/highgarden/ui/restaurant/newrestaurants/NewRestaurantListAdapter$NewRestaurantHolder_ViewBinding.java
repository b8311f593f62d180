/*
 * Binds a NewRestaurantHolder's six row views from its item view by id. Construction fails,
 * quoting the field name, if any view is missing or of the wrong type. unbind nulls those fields
 * and throws IllegalStateException if called again.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NewRestaurantListAdapter$NewRestaurantHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private NewRestaurantListAdapter.NewRestaurantHolder target;

  public NewRestaurantListAdapter$NewRestaurantHolder_ViewBinding(
      NewRestaurantListAdapter.NewRestaurantHolder target, View source) {
    this.target = target;

    // Lookups run against the row's item view and use the same ids as the @BindView annotations on
    // NewRestaurantHolder.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_restaurant, "field 'imageView'", ImageView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'tagView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_name, "field 'nameView'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_info, "field 'infoView'", TextView.class);
    target.promotionView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_promotion, "field 'promotionView'", TextView.class);
    target.lightSpotView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_lightSpots, "field 'lightSpotView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRestaurantListAdapter.NewRestaurantHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tagView = null;
    target.nameView = null;
    target.infoView = null;
    target.promotionView = null;
    target.lightSpotView = null;
  }
}

/*
 * Attaches a RestaurantViewHolder's restaurant-specific views and its sell-count format string
 * after the base binding sets the shared fields. unbind clears those views and then lets the base
 * binding finish.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RestaurantViewHolder_ViewBinding extends BasicViewHolder_ViewBinding {
  private RestaurantViewHolder target;

  public RestaurantViewHolder_ViewBinding(RestaurantViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.areaCategoryView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_area_category, "field 'areaCategoryView'", TextView.class);
    target.restaurantNameView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_name, "field 'restaurantNameView'", TextView.class);
    target.restaurantAddressView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_address, "field 'restaurantAddressView'", TextView.class);
    target.restaurantBadgeView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_tag, "field 'restaurantBadgeView'", TextView.class);
    target.lightContainerView = Utils.findRequiredViewAsType(source, R.id.high_light_container, "field 'lightContainerView'", LinearLayout.class);
    Resources res = source.getContext().getResources();
    // Read once here as the format string that bindInfo passes to String.format with the sell
    // count. unbind leaves it in place because it holds no view.
    target.restaurantOnsallText = res.getString(R.string.restaurant_onsall_text);
  }

  @Override
  public void unbind() {
    RestaurantViewHolder target = this.target;
    // A second unbind throws here, because the first call nulls this.target before the base
    // binding is unbound.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.areaCategoryView = null;
    target.restaurantNameView = null;
    target.restaurantAddressView = null;
    target.restaurantBadgeView = null;
    target.lightContainerView = null;

    super.unbind();
  }
}

/*
 * Binds RestaurantBasicInfoView's three @BindView fields to views found by id under source, and
 * unbind sets them back to null. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RestaurantBasicInfoView_ViewBinding implements Unbinder {
  private RestaurantBasicInfoView target;

  public RestaurantBasicInfoView_ViewBinding(RestaurantBasicInfoView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is absent, so the view's layout must
    // already be inflated into source when this runs.
    target.restaurantName = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'restaurantName'", TextView.class);
    target.categoryContainer = Utils.findRequiredViewAsType(source, R.id.container_category, "field 'categoryContainer'", LinearLayout.class);
    target.containerMerchantInfo = Utils.findRequiredViewAsType(source, R.id.container_merchant_info, "field 'containerMerchantInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RestaurantBasicInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurantName = null;
    target.categoryContainer = null;
    target.containerMerchantInfo = null;
  }
}

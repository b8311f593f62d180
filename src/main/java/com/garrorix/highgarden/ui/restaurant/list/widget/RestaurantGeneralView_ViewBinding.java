/*
 * Butter Knife binding: the constructor finds the big and small card views inside source and
 * assigns them to the target's fields, failing when either id is absent or has the wrong type.
 * unbind() clears both fields and drops the stored target, so it may be called only once.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

import butterknife.internal.Utils;

/**
 * Binds the big and small row layouts of RestaurantGeneralView (the tree lacked this generated binding; written from
 * the view's @BindView fields).
 */
public class RestaurantGeneralView_ViewBinding implements Unbinder {
  private RestaurantGeneralView target;

  public RestaurantGeneralView_ViewBinding(RestaurantGeneralView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id isn't found or the view isn't of the given class;
    // the quoted field name goes into that message.
    target.restaurantGeneralViewBig = Utils.findRequiredViewAsType(source, R.id.restaurant_general_view_big, "field 'restaurantGeneralViewBig'", RestaurantGeneralViewBig.class);
    target.restaurantGeneralViewSmall = Utils.findRequiredViewAsType(source, R.id.restaurant_general_view_small, "field 'restaurantGeneralViewSmall'", RestaurantGeneralViewSmall.class);
  }

  @Override
  public void unbind() {
    RestaurantGeneralView target = this.target;
    // The first unbind() sets target to null, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurantGeneralViewBig = null;
    target.restaurantGeneralViewSmall = null;
  }
}

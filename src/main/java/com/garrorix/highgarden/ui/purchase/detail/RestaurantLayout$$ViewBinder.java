/*
 * Binds the name text view and the row container of a RestaurantLayout, and nulls both fields on
 * unbind.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.garrorix.highgarden.R;

public class RestaurantLayout$$ViewBinder<T extends RestaurantLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes binding fail with an error quoting the field
    // description, so both views must exist in the layout.
    view = finder.findRequiredView(source, R.id.restaurant_name, "field 'restaurantNameView'");
    target.restaurantNameView = finder.castView(view, R.id.restaurant_name, "field 'restaurantNameView'");
    view = finder.findRequiredView(source, R.id.restaurant_container, "field 'restaurantContainer'");
    target.restaurantContainer = finder.castView(view, R.id.restaurant_container, "field 'restaurantContainer'");
  }

  @Override public void unbind(T target) {
    target.restaurantNameView = null;
    target.restaurantContainer = null;
  }
}

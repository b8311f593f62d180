/*
 * Connects a RestaurantLayout to its name text view and its row container, and later disconnects
 * them. bind looks up restaurant_name and then restaurant_container in the given source with
 * finder.a, casts each with castView into its field, and returns a BindingUnbinder that holds the
 * target. unbind nulls both fields and drops the target, so each bind allows one unbind.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RestaurantLayout$$ViewBinder<T extends RestaurantLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    RestaurantLayout$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If either lookup or cast throws, the unbinder is not returned; the name field may already be
    // set at that point.
    view = finder.a(source, R.id.restaurant_name, "field 'restaurantNameView'");
    target.restaurantNameView = finder.castView(view, R.id.restaurant_name, "field 'restaurantNameView'");
    view = finder.a(source, R.id.restaurant_container, "field 'restaurantContainer'");
    target.restaurantContainer = finder.castView(view, R.id.restaurant_container, "field 'restaurantContainer'");
    return unbinder;
  }

  protected RestaurantLayout$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new RestaurantLayout$$ViewBinder.BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends RestaurantLayout> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Both fields bound in bind are cleared here.
     */
    protected void clearFields(T target) {
      target.restaurantNameView = null;
      target.restaurantContainer = null;
    }
  }
}

/*
 * Connects a RestaurantActivity to its inflated layout. The constructor looks up each required
 * view by id and writes it into the activity's fields, wires the network error button to onRetry,
 * and resolves two colors and a dimension from resources. unbind later nulls the view fields and
 * detaches the button listener, and it may run only once per binding.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class RestaurantActivity_ViewBinding implements Unbinder {
  private RestaurantActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View networkErrorButton;

  public RestaurantActivity_ViewBinding(RestaurantActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, naming the field
    // in the message, so a layout change fails here at binding time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.shadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'shadowView'");
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.notCompatibleView = Utils.findRequiredViewAsType(source, R.id.text_not_compatible_view, "field 'notCompatibleView'", TextView.class);
    target.createOrderView = Utils.findRequiredView(source, R.id.container_create_order, "field 'createOrderView'");
    target.createOrderTitleView = Utils.findRequiredViewAsType(source, R.id.text_create_order_title, "field 'createOrderTitleView'", TextView.class);
    target.createOrderDescView = Utils.findRequiredViewAsType(source, R.id.text_create_order_desc, "field 'createOrderDescView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    networkErrorButton = view;
    // A debouncing listener, so rapid repeat taps on the retry button do not each call onRetry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource values are resolved once here and are left in place by unbind, since they hold no
    // view.
    target.baseColor = ContextCompat.getColor(context, R.color.white);
    target.primaryDarkColor = ContextCompat.getColor(context, R.color.color_primary_dark);
    target.bottomPadding = res.getDimensionPixelSize(R.dimen.enjoy_size_60dp);
  }

  @Override
  public void unbind() {
    RestaurantActivity target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.shadowView = null;
    target.loadingBar = null;
    target.errorView = null;
    target.notCompatibleView = null;
    target.createOrderView = null;
    target.createOrderTitleView = null;
    target.createOrderDescView = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}

/*
 * Binds a NewRestaurantListActivity to its inflated layout. The constructor looks up each view by
 * id, assigns it to the matching field, attaches click handlers to the sort layout and the retry
 * button, and reads the divider color and sizes from resources. unbind reverses this by clearing
 * the view fields and both listeners, and it may run only once.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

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

public class NewRestaurantListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private NewRestaurantListActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners; the retry button
   * has no field on the activity.
   */
  private View viewLayoutSort;

  private View viewNetworkErrorButton;

  public NewRestaurantListActivity_ViewBinding(final NewRestaurantListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the field description, if the id is missing or of the wrong
    // type, so a layout mismatch fails when the binding is created.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.containerView = Utils.findRequiredView(source, R.id.container_newrestaurants, "field 'containerView'");
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.toolbarShadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
    target.sortView = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'sortView'", TextView.class);
    // The same view becomes target.sortLayout and is also routed to onSort.
    view = Utils.findRequiredView(source, R.id.layout_sort, "field 'sortLayout' and method 'onSort'");
    target.sortLayout = view;
    viewLayoutSort = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap does not start two sorts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'retry'");
    viewNetworkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    // The divider color and pixel sizes come from the source view's context and feed the
    // DividerDecoration built in initViews.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dividerColor = ContextCompat.getColor(context, R.color.list_line_color);
    target.dividerPadding = res.getDimensionPixelSize(R.dimen.item_common_margin);
    target.dividerHeight = res.getDimensionPixelSize(R.dimen.divider_height);
  }

  @Override
  public void unbind() {
    NewRestaurantListActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.containerView = null;
    target.errorView = null;
    target.progressbar = null;
    target.toolbarShadowView = null;
    target.sortView = null;
    target.sortLayout = null;

    viewLayoutSort.setOnClickListener(null);
    viewLayoutSort = null;
    viewNetworkErrorButton.setOnClickListener(null);
    viewNetworkErrorButton = null;
  }
}

/*
 * Binds RestaurantListActivity's views. The constructor looks up each required view by ID into the
 * activity's fields, routes taps on the location bar and the network retry button to
 * target.onClick through debouncing listeners, and reads two dimensions. unbind nulls those fields
 * and listeners, and a second call throws.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantBannerView;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantFiltersView;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantSubFiltersView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class RestaurantListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private RestaurantListActivity target;

  /**
   * The two click targets are kept so unbind can detach their listeners.
   */
  private View containerLocationView;
  private View networkErrorButton;

  public RestaurantListActivity_ViewBinding(RestaurantListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if the ID is absent, and the quoted text names the field or method in
    // that failure message.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.restaurantFiltersView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.restaurant_filters_view, "field 'restaurantFiltersView'", RestaurantFiltersView.class);
    target.restaurantSubFiltersView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.restaurant_sub_filters_view, "field 'restaurantSubFiltersView'", RestaurantSubFiltersView.class);
    target.dropMenuShadowView = butterknife.internal.Utils.findRequiredView(source, R.id.drop_menu_shadow_view, "field 'dropMenuShadowView'");
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarShadowView = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
    target.errorView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'errorView'", LinearLayout.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressBar'", EnjoyProgressbar.class);
    target.emptyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // The location container is both an activity field and a click target, so it is stored in two
    // places.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.container_location, "field 'containerLocation' and method 'onClick'");
    target.containerLocation = view;
    containerLocationView = view;
    // The debouncing listener drops rapid repeated taps before calling onClick, which tells the
    // two views apart by ID.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.locationInfoView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_location, "field 'locationInfoView'", TextView.class);
    target.restaurantBannerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.restaurant_banner_view, "field 'restaurantBannerView'", RestaurantBannerView.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The retry button is only a click target and is not stored on the activity.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    networkErrorButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // Both dimensions are converted to whole pixel sizes using the resources of the source view's
    // context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.subFiltersViewHeight = res.getDimensionPixelSize(R.dimen.category_list_sub_tab_height);
    target.locationBarHeight = res.getDimensionPixelSize(R.dimen.restaurant_list_location_bar_height);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first and the field is cleared, so a second unbind hits the
    // null check and throws.
    RestaurantListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every view field set by the constructor is cleared so the activity no longer holds
    // references to the bound views.
    target.recyclerView = null;
    target.restaurantFiltersView = null;
    target.restaurantSubFiltersView = null;
    target.dropMenuShadowView = null;
    target.toolbar = null;
    target.toolbarShadowView = null;
    target.errorView = null;
    target.progressBar = null;
    target.emptyView = null;
    target.containerLocation = null;
    target.locationInfoView = null;
    target.restaurantBannerView = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;

    // The click listeners are detached so the views no longer call back into the target.
    containerLocationView.setOnClickListener(null);
    containerLocationView = null;
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}

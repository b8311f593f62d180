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

/**
 * Binds the activity's views, its click handlers and its dimensions. unbind undoes all of this.
 */
public class RestaurantListActivity_ViewBinding implements Unbinder {
  private RestaurantListActivity target;

  private View containerLocationView;
  private View networkErrorButton;

  public RestaurantListActivity_ViewBinding(RestaurantListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = butterknife.a.c_2.b(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.restaurantFiltersView = butterknife.a.c_2.b(source, R.id.restaurant_filters_view, "field 'restaurantFiltersView'", RestaurantFiltersView.class);
    target.restaurantSubFiltersView = butterknife.a.c_2.b(source, R.id.restaurant_sub_filters_view, "field 'restaurantSubFiltersView'", RestaurantSubFiltersView.class);
    target.dropMenuShadowView = butterknife.a.c_2.a(source, R.id.drop_menu_shadow_view, "field 'dropMenuShadowView'");
    target.toolbar = butterknife.a.c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarShadowView = butterknife.a.c_2.a(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
    target.errorView = butterknife.a.c_2.b(source, R.id.network_error_layout, "field 'errorView'", LinearLayout.class);
    target.progressBar = butterknife.a.c_2.b(source, R.id.loading_bar, "field 'progressBar'", EnjoyProgressbar.class);
    target.emptyView = butterknife.a.c_2.b(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // container_location is both stored as a field and routed to onClick. network_error_button
    // below is used only for its click.
    view = butterknife.a.c_2.a(source, R.id.container_location, "field 'containerLocation' and method 'onClick'");
    target.containerLocation = view;
    containerLocationView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.locationInfoView = butterknife.a.c_2.b(source, R.id.text_location, "field 'locationInfoView'", TextView.class);
    target.restaurantBannerView = butterknife.a.c_2.b(source, R.id.restaurant_banner_view, "field 'restaurantBannerView'", RestaurantBannerView.class);
    target.appBarLayout = butterknife.a.c_2.b(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = butterknife.a.c_2.b(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = butterknife.a.c_2.a(source, R.id.network_error_button, "method 'onClick'");
    networkErrorButton = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // Both dimensions are read as whole pixel sizes from the source view's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.subFiltersViewHeight = res.getDimensionPixelSize(R.dimen.category_list_sub_tab_height);
    target.locationBarHeight = res.getDimensionPixelSize(R.dimen.restaurant_list_location_bar_height);
  }

  /**
   * A second unbind throws, because the target is cleared on the first call. Views and click
   * listeners are released so that the activity is no longer referenced.
   */
  @Override
  public void unbind() {
    RestaurantListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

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

    containerLocationView.setOnClickListener(null);
    containerLocationView = null;
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}

/*
 * Binds the views of a NewUserActivity layout into the activity's fields, wires two click handlers
 * and reads one dimension, then removes the field and listener wiring on unbind. The constructor
 * looks up each view by id under the given source view and stores it on the target. The coupon and
 * retry buttons are also kept here, so unbind can detach their listeners. Construction must come
 * before unbind, and unbind may run only once.
 */
package com.garrorix.highgarden.ui.newuser;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class NewUserActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the bindings as cleared,
   * which is what the second-call check tests.
   */
  private NewUserActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's couponButton field is nulled
   * separately.
   */
  private View couponButtonView;

  private View retryButtonView;

  /**
   * Each required lookup throws if the id is absent under source or the view has the wrong class,
   * so a layout missing any of these ids fails here rather than later with a null field.
   */
  public NewUserActivity_ViewBinding(NewUserActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tabs, "field 'tabLayout'", TabLayout.class);
    target.tabDivider = Utils.findRequiredView(source, R.id.tab_divider, "field 'tabDivider'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.toolbarShadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
    target.filterShadowView = Utils.findRequiredView(source, R.id.filter_shadow_view, "field 'filterShadowView'");
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'productsRecyclerView'", RecyclerView.class);
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_coupon, "field 'couponRecyclerView'", RecyclerView.class);
    target.couponContainer = Utils.findRequiredView(source, R.id.container_banner, "field 'couponContainer'");
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.text_newuser_coupon_title, "field 'couponTitle'", TextView.class);
    // One view serves both as the couponButton field and as the click source for obtainCoupon; it
    // is found once and then cast, so a failed cast reports the field name.
    view = Utils.findRequiredView(source, R.id.text_get_coupon, "field 'couponButton' and method 'obtainCoupon'");
    target.couponButton = Utils.castView(view, R.id.text_get_coupon, "field 'couponButton'", TextView.class);
    couponButtonView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one burst of clicks does not run
    // obtainCoupon several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.obtainCoupon();
      }
    });
    target.couponDesc = Utils.findRequiredViewAsType(source, R.id.text_get_coupon_desc, "field 'couponDesc'", TextView.class);
    // The retry button has no field on the activity; only its listener is set, and the view is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'retry'");
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.retry();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Converted from the dimen resource to whole pixels, so the value depends on screen density.
    target.couponSpace = res.getDimensionPixelSize(R.dimen.enjoy_size_10dp);
  }

  @Override
  public void unbind() {
    NewUserActivity target = this.target;
    // A second call finds target already null and throws instead of silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.tabDivider = null;
    target.toolbar = null;
    target.progressbar = null;
    target.errorView = null;
    target.toolbarShadowView = null;
    target.filterShadowView = null;
    target.productsRecyclerView = null;
    target.couponRecyclerView = null;
    target.couponContainer = null;
    target.couponTitle = null;
    target.couponButton = null;
    target.couponDesc = null;

    // Listeners are removed so these views no longer hold the anonymous listeners, which reference
    // the activity.
    couponButtonView.setOnClickListener(null);
    couponButtonView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}

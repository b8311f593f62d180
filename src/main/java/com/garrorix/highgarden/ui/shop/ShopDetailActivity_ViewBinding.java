/*
 * Connects ShopDetailActivity's layout to its fields. The constructor looks up eleven views by id,
 * stores them in the activity and wires the network error button to the activity's onClick. unbind
 * reverses this once, nulling the same fields and the button's listener, and a second call throws.
 */
package com.garrorix.highgarden.ui.shop;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.productlist.tab.RuleGroupTabSortView;
import com.garrorix.highgarden.ui.shop.widget.ShopInfoView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and null means the bindings were already released.
   */
  private ShopDetailActivity target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View networkErrorButton;

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source; the quoted text names the field in the
    // failure message, and the typed form also casts the view to the given class.
    target.shopInfoView = Utils.findRequiredViewAsType(source, R.id.shop_info_view, "field 'shopInfoView'", ShopInfoView.class);
    target.viewSort = Utils.findRequiredViewAsType(source, R.id.view_sort, "field 'viewSort'", RuleGroupTabSortView.class);
    target.dividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'dividerTop'");
    target.dividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sortShadowView = Utils.findRequiredView(source, R.id.sort_shadow_view, "field 'sortShadowView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarShadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'errorView'", LinearLayout.class);
    networkErrorButton = Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    // The debouncing listener drops taps that arrive before the previous one has settled, so a
    // burst of taps issues one reload.
    networkErrorButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.shopInfoView = null;
    target.viewSort = null;
    target.dividerTop = null;
    target.dividerBottom = null;
    target.headerLayout = null;
    target.recyclerView = null;
    target.sortShadowView = null;
    target.toolbar = null;
    target.toolbarShadowView = null;
    target.progressbar = null;
    target.errorView = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}

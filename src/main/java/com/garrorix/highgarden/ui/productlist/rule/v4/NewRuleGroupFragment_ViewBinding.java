/*
 * Fills NewRuleGroupFragment's view fields from an inflated layout and wires the network-error
 * button to the fragment's retry, under ButterKnife's Unbinder contract. The constructor looks up
 * every view by id and fails if one is missing or of the wrong type. unbind nulls the same fields
 * and detaches the click listener. unbind may run once, since a second call finds target already
 * cleared and throws.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;

public class NewRuleGroupFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The check there relies on this to spot a second call.
   */
  private NewRuleGroupFragment target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View networkErrorButton;

  public NewRuleGroupFragment_ViewBinding(final NewRuleGroupFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, so the layout must contain
    // every id below. The quoted text names the field in that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // headerContainer, descDivider, tabDivider, errorView and both shadow views are bound as plain
    // View with no type check.
    target.headerContainer = Utils.findRequiredView(source, R.id.header_banner_container, "field 'headerContainer'");
    target.headerBgView = Utils.findRequiredViewAsType(source, R.id.image_header_bg, "field 'headerBgView'", ImageView.class);
    target.headerShadowView = Utils.findRequiredViewAsType(source, R.id.image_header_shadow, "field 'headerShadowView'", ImageView.class);
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'headerTitleView'", TextView.class);
    target.headerDescView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'headerDescView'", TextView.class);
    target.headerViewPager = Utils.findRequiredViewAsType(source, R.id.header_view_pager, "field 'headerViewPager'", ViewPager.class);
    target.iconPageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'iconPageIndicator'", IconPageIndicator.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tabs, "field 'tabLayout'", TabLayout.class);
    target.descDivider = Utils.findRequiredView(source, R.id.desc_divider, "field 'descDivider'");
    target.tabDivider = Utils.findRequiredView(source, R.id.tab_divider, "field 'tabDivider'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.toolbarShadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
    target.filterShadowView = Utils.findRequiredView(source, R.id.filter_shadow_view, "field 'filterShadowView'");
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'descView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The layout must declare RuleGroupSortFilterView at this id, or the typed lookup fails.
    target.sortFilterView = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sortFilterView'", RuleGroupSortFilterView.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'retry'");
    networkErrorButton = view;
    // ButterKnife's debouncing listener ignores clicks that follow a handled one too quickly, so
    // rapid taps trigger retry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
  }

  @Override
  public void unbind() {
    NewRuleGroupFragment target = this.target;
    // Clearing target first marks the binding as spent, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment no longer points at the
    // released views.
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.headerContainer = null;
    target.headerBgView = null;
    target.headerShadowView = null;
    target.headerTitleView = null;
    target.headerDescView = null;
    target.headerViewPager = null;
    target.iconPageIndicator = null;
    target.tabLayout = null;
    target.descDivider = null;
    target.tabDivider = null;
    target.toolbar = null;
    target.progressbar = null;
    target.errorView = null;
    target.toolbarShadowView = null;
    target.filterShadowView = null;
    target.descView = null;
    target.recyclerView = null;
    target.sortFilterView = null;

    // Removing the listener drops the button's reference to the anonymous class, which holds the
    // fragment.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}

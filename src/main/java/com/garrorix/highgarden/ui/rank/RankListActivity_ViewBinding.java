/*
 * Connects RankListActivity's annotated fields to views in the inflated layout and routes the
 * retry button to onViewClicked. It also reads the title_top dimension. unbind nulls every bound
 * field and removes the click listener.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class RankListActivity_ViewBinding implements Unbinder {
  private RankListActivity target;

  private View errorButtonListener;

  /**
   * Every lookup is a required one: a missing id or a wrong view type fails here, before the
   * activity uses the field.
   */
  public RankListActivity_ViewBinding(final RankListActivity target, View source) {
    this.target = target;

    target.contentRankListHeaderView = Utils.findRequiredViewAsType(source, R.id.content_rank_header_container, "field 'contentRankListHeaderView'", ContentRankListHeaderView.class);
    target.rankRankListHeaderView = Utils.findRequiredViewAsType(source, R.id.headerview_rank_container, "field 'rankRankListHeaderView'", RankListHeaderView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarShadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rank_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'errorView'", LinearLayout.class);
    target.rankSortView = Utils.findRequiredViewAsType(source, R.id.sort_filter_view, "field 'rankSortView'", SortFilterView.class);
    target.filterShadowView = Utils.findRequiredView(source, R.id.filter_shadow_view, "field 'filterShadowView'");
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", LinearLayout.class);
    errorButtonListener = Utils.findRequiredView(source, R.id.network_error_button, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send two retry
    // requests.
    errorButtonListener.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    Context context = source.getContext();
    Resources resources = context.getResources();
    // Converted to whole pixels. It feeds the toolbar fade threshold in applyBasicInfo.
    target.titleTop = resources.getDimensionPixelSize(R.dimen.title_top);
  }

  @Override
  public void unbind() {
    RankListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target is cleared first, so the next unbind reaches the check above.
    this.target = null;

    target.contentRankListHeaderView = null;
    target.rankRankListHeaderView = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.toolbarShadowView = null;
    target.recyclerView = null;
    target.loadingBar = null;
    target.errorView = null;
    target.rankSortView = null;
    target.filterShadowView = null;
    target.headerContainer = null;

    // Removing the listener stops the button from holding the activity through its closure.
    errorButtonListener.setOnClickListener(null);
    errorButtonListener = null;
  }
}

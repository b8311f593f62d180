/*
 * Wires HomeCategoryFragment's views and its retry button from the inflated layout, as
 * ButterKnife.bind does for @BindView and @OnClick fields. The constructor looks up each required
 * view by id. unbind reverses this by nulling the fields and removing the click listener, and it
 * can run only once.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class HomeCategoryFragment_ViewBinding implements Unbinder {
  private HomeCategoryFragment target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View errorButton;

  public HomeCategoryFragment_ViewBinding(final HomeCategoryFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing from the layout or has the wrong type,
    // and the quoted text names the field in that error.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.errorView = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.floatingImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hotpot_pass_view, "field 'floatingImageView'", FloatingImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    errorButton = view;
    // The debouncing listener ignores repeat clicks in quick succession, so fast taps on retry
    // start one reload.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeCategoryFragment target = this.target;
    // A second unbind fails fast, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressbar = null;
    target.errorView = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;
    target.floatingImageView = null;

    errorButton.setOnClickListener(null);
    errorButton = null;
  }
}

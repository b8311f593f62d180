/*
 * Connects HomeFragment's view fields to views in the inflated layout and wires the retry button,
 * then undoes all of it in unbind(). The required lookups throw if an id is missing or has the
 * wrong type, so the layout must contain all seven ids used here.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.StickyRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind() can clear the listener it set.
   */
  private View clickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'swipeRefreshLayout'", StickyRefreshLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.floatingImageView = Utils.findRequiredViewAsType(source, R.id.hotpot_pass_view, "field 'floatingImageView'", FloatingImageView.class);
    clickView = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a burst
    // of taps does not start several reloads.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onRetry();
      }
    });
  }

  @Override public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressbar = null;
    target.errorView = null;
    target.emptyView = null;
    target.floatingImageView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}

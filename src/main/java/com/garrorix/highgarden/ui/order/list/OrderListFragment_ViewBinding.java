/*
 * Connects OrderListFragment's annotated fields to the views in its inflated layout and wires the
 * network error button to onNetworkError. The constructor fills the fields by id, while unbind
 * nulls them and removes the click listener, and unbind may run only once.
 */
package com.garrorix.highgarden.ui.order.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  private View networkErrorButton;

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes Utils throw, with the
   * quoted field or method name in the message.
   */
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.networkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'networkErrorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    networkErrorButton = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks issues a single
    // retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetworkError();
      }
    });
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.loadingBar = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.networkErrorLayout = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}

/*
 * Retry hook for the order detail screen's network error view. A tap goes to
 * onNetworkErrorClicked, and binding this listener to a view that is not an ImageButton would
 * throw ClassCastException on the first click.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the network error view. The cast requires that view to be an
 * ImageButton.
 */
final class OrderDetailNetworkErrorClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailNetworkErrorClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onNetworkErrorClicked((ImageButton) view);
  }
}

/*
 * Starts payment from the order detail screen. A debounced tap on the commit button opens the pay
 * page, so a quick double tap triggers it only once.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the commit button; it calls openPayPage.
 */
final class OrderDetailPayClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailPayClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openPayPage();
  }
}

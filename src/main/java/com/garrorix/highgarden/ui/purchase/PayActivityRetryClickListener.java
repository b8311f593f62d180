/*
 * Used on the pay screen's retry view. Each accepted tap calls onRetryButtonClicked with that
 * view, and the listener keeps no state of its own between taps.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the retry view to onRetryButtonClicked.
 */
final class PayActivityRetryClickListener extends DebouncingOnClickListener {
  final PayActivity activity;

  PayActivityRetryClickListener(PayActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onRetryButtonClicked(view);
  }
}

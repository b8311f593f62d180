package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the retry view to onRetryButtonClicked.
 */
final class PayActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final PayActivity activity;

  PayActivity$$ViewInjector$2(PayActivity activity) {
    this.activity = activity;
  }

  @Override public void a(View view) {
    activity.onRetryButtonClicked(view);
  }
}

/*
 * Retry-button click listener that forwards each click let through by the debouncing base class to
 * the activity's onRetryButtonClicked.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DealDetailActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final DealDetailActivity activity;

    DealDetailActivity$$ViewInjector$1(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRetryButtonClicked(view);
    }
}

/*
 * Connects the network-error button in LifeStyleListActivity's layout to target.onNetworkError
 * through a debouncing click listener. On unbind it removes that listener and drops both
 * references.
 */
package com.garrorix.highgarden.ui.restaurant.lifestyle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public final class LifeStyleListActivity_ViewBinding implements Unbinder {
  private LifeStyleListActivity target;

  private View networkErrorButton;

  public LifeStyleListActivity_ViewBinding(final LifeStyleListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if network_error_button is absent from the inflated layout. The
    // quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    networkErrorButton = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next main-thread
    // post, so a burst of taps calls onNetworkError only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNetworkError();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's reference to the activity, so a button
    // that outlives it does not keep it reachable.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}

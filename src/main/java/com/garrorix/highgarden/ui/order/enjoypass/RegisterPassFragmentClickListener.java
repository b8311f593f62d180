package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

/**
 * Retry handler that keeps the fragment reachable for as long as the view holds this listener.
 */
final class RegisterPassFragmentClickListener implements View.OnClickListener {
  private final RegisterPassFragment fragment;

  private RegisterPassFragmentClickListener(RegisterPassFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(RegisterPassFragment fragment) {
    return new RegisterPassFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    RegisterPassFragment.onRetryClick(fragment, view);
  }
}

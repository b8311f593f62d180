/*
 * Routes a click to UserPassFragment.onRetryClick with the fragment captured by create, passing
 * the clicked view along.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

final class UserPassFragmentClickListener implements View.OnClickListener {
  private final UserPassFragment fragment;

  private UserPassFragmentClickListener(UserPassFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(UserPassFragment fragment) {
    return new UserPassFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    UserPassFragment.onRetryClick(fragment, view);
  }
}

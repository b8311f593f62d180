/*
 * Routes a click to UserPassCodeActivity.onBackClick with the activity captured when create built
 * this listener; the constructor is private.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

final class UserPassCodeBackClickListener implements View.OnClickListener {
  private final UserPassCodeActivity activity;

  private UserPassCodeBackClickListener(UserPassCodeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserPassCodeActivity activity) {
    return new UserPassCodeBackClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    UserPassCodeActivity.onBackClick(activity, view);
  }
}

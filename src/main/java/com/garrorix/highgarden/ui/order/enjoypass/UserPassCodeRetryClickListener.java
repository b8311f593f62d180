/*
 * Routes a click to UserPassCodeActivity.onRetryClick with the activity captured by create; the
 * private constructor leaves create as the only way to build one.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

final class UserPassCodeRetryClickListener implements View.OnClickListener {
  private final UserPassCodeActivity activity;

  private UserPassCodeRetryClickListener(UserPassCodeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserPassCodeActivity activity) {
    return new UserPassCodeRetryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    UserPassCodeActivity.onRetryClick(activity, view);
  }
}

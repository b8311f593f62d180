/*
 * Holds one FeedBackActivity reference and exposes it as a View.OnClickListener through the static
 * create method.
 */
package com.garrorix.highgarden.ui.setting;

import android.view.View;

/**
 * Forwards every view click to FeedBackActivity.confirmExit, whichever view was clicked.
 */
final class FeedBackClickListener implements View.OnClickListener {
  private final FeedBackActivity activity;

  private FeedBackClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  /**
   * This is the only way to build one, since the constructor is private; the returned listener
   * keeps the activity reachable for as long as a view holds it.
   */
  public static View.OnClickListener create(FeedBackActivity activity) {
    return new FeedBackClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.confirmExit();
  }
}

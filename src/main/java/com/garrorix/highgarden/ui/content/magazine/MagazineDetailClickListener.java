package com.garrorix.highgarden.ui.content.magazine;

import android.view.View;

/**
 * Forwards clicks to the activity's onBackPressed and keeps a strong reference to that
 * activity.
 */
final class MagazineDetailClickListener implements View.OnClickListener {
  private final MagazineDetailActivity activity;

  private MagazineDetailClickListener(MagazineDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MagazineDetailActivity activity) {
    return new MagazineDetailClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}

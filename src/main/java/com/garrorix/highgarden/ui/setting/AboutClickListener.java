/*
 * Adapts an AboutActivity into a View.OnClickListener that passes each clicked view unchanged to
 * its handleClick, so one listener can serve several views.
 */
package com.garrorix.highgarden.ui.setting;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
  private final AboutActivity activity;

  private AboutClickListener(AboutActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AboutActivity activity) {
    return new AboutClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.handleClick(view);
  }
}

/*
 * Wraps a FeedBackActivity as a DialogInterface.OnClickListener that forwards the dialog and the
 * pressed-button code to its handleDialogClick.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.DialogInterface;

final class FeedBackDialogListener implements DialogInterface.OnClickListener {
  private final FeedBackActivity activity;

  private FeedBackDialogListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(FeedBackActivity activity) {
    return new FeedBackDialogListener(activity);
  }

  /**
   * The which code is passed through unchanged, so the activity alone decides what each button
   * index means.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    activity.handleDialogClick(dialog, which);
  }
}

/*
 * Adapts dialog button clicks to ChangePhoneActivity: onClick passes the dialog and the clicked
 * button value to the activity's handleDialogClick. The private constructor leaves create as the
 * only way to build one.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.DialogInterface;

final class ChangePhoneClickListener implements DialogInterface.OnClickListener {

  private final ChangePhoneActivity activity;

  private ChangePhoneClickListener(ChangePhoneActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(ChangePhoneActivity activity) {
    return new ChangePhoneClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.handleDialogClick(dialog, which);
  }
}

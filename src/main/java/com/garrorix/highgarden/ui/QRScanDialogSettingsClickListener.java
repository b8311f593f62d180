/*
 * Dialog button listener that keeps a QRScanActivity. On each press it hands that activity, with
 * the click, to the static QRScanActivity.onSettingsClick.
 */
package com.garrorix.highgarden.ui;

import android.content.DialogInterface;

final class QRScanDialogSettingsClickListener implements DialogInterface.OnClickListener {

  /**
   * The activity stays strongly referenced for as long as the dialog keeps this listener.
   */
  private final QRScanActivity activity;

  private QRScanDialogSettingsClickListener(QRScanActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(QRScanActivity activity) {
    return new QRScanDialogSettingsClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Forwards both the dialog and the pressed button index, unchanged, to
    // QRScanActivity.onSettingsClick.
    QRScanActivity.onSettingsClick(activity,dialog,which);
  }
}

/*
 * Dialog cancel listener bound to one QRScanActivity; when a dialog is cancelled, it passes that
 * activity and the dialog to QRScanActivity.onDialogCancel.
 */
package com.garrorix.highgarden.ui;

import android.content.DialogInterface;

final class QRScanDialogCancelListener implements DialogInterface.OnCancelListener {

  private final QRScanActivity activity;

  private QRScanDialogCancelListener(QRScanActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnCancelListener create(QRScanActivity activity) {
    return new QRScanDialogCancelListener(activity);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    QRScanActivity.onDialogCancel(activity,dialog);

  }
}

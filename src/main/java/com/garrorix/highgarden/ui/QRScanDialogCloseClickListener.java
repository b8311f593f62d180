/*
 * Ties a QRScanActivity to a dialog button. When the button is pressed, the click goes to the
 * static QRScanActivity.onCloseClick together with the stored activity.
 */
package com.garrorix.highgarden.ui;

import android.content.DialogInterface;

final class QRScanDialogCloseClickListener implements DialogInterface.OnClickListener {

  private final QRScanActivity activity;

  private QRScanDialogCloseClickListener(QRScanActivity activity) {
    this.activity = activity;
  }

  /**
   * Instances are built only here, because the constructor is private.
   */
  public static DialogInterface.OnClickListener create(QRScanActivity activity) {
    return new QRScanDialogCloseClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Forwards both the dialog and the pressed button index, unchanged, to
    // QRScanActivity.onCloseClick.
    QRScanActivity.onCloseClick(activity,dialog,which);

  }
}

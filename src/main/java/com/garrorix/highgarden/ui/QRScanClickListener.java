/*
 * View click listener bound to one QRScanActivity; each click forwards the activity and the
 * clicked view to QRScanActivity.onNavigationClick.
 */
package com.garrorix.highgarden.ui;

import android.view.View;

final class QRScanClickListener implements View.OnClickListener {

  private final QRScanActivity activity;

  private QRScanClickListener(QRScanActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(QRScanActivity activity) {
    return new QRScanClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    QRScanActivity.onNavigationClick(activity,view);

  }
}

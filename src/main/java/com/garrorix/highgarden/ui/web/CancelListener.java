/*
 * Cancels its bound JsResult when the dialog itself is cancelled rather than answered by a button,
 * so the script waiting on that result is released.
 */
package com.garrorix.highgarden.ui.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class CancelListener implements DialogInterface.OnCancelListener {
  private final JsResult result;

  private CancelListener( JsResult result) {
    this.result = result;
  }

  public static DialogInterface.OnCancelListener create(JsResult result) {
    return new CancelListener(result);
  }

  @Override public void onCancel(DialogInterface dialog) {
    result.cancel();
  }
}

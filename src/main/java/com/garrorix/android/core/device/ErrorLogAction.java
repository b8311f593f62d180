/*
 * Shared error callback for the device id report. It logs the throwable that RxJava passes on
 * error and does nothing else.
 */
package com.garrorix.android.core.device;

import timber.log.Timber;

final class ErrorLogAction implements rx.functions.Action1 {

  private static final ErrorLogAction INSTANCE = new ErrorLogAction();

  private ErrorLogAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    // The cast holds only because this is used as an error handler.
    Timber.e((Throwable) o, "request remote device id failed");
  }
}

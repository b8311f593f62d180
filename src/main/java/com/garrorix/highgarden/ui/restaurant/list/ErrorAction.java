/*
 * Singleton error handler for the permission request stream; it drops the error argument and only
 * calls RxUtils.ignoreError.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import com.garrorix.android.network.rx.RxUtils;

final class ErrorAction implements rx.functions.Action1 {

  private static final ErrorAction INSTANCE = new ErrorAction();

  private ErrorAction() {

  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    RxUtils.ignoreError();
  }

}

package com.garrorix.highgarden.ui.restaurant.list;

import com.garrorix.android.common.rx.RxUtils;

/**
 * Shared, stateless error handler for the permission request. Its errors are passed to
 * RxUtils.ignoreError.
 */
final class ErrorAction implements g.c.b_2 {

  private static final ErrorAction INSTANCE = new ErrorAction();

  private ErrorAction() {

  }

  public static g.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    RxUtils.ignoreError();
  }

}

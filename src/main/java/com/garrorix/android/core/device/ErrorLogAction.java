package com.garrorix.android.core.device;

import h.a.a_2;

final class ErrorLogAction implements g.c.b_2 {

  private static final ErrorLogAction INSTANCE = new ErrorLogAction();

  private ErrorLogAction() {
  }

  public static g.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    a_2.c((Throwable) o, "request remote device id failed");
  }
}

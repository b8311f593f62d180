/*
 * Shared, stateless error callback for ApplicationMonitor's immediate FOREGROUND emission.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.network.rx.RxUtils;
import rx.functions.Action1;

final class ForegroundErrorHandler implements Action1 {
  private static final ForegroundErrorHandler INSTANCE = new ForegroundErrorHandler();

  private ForegroundErrorHandler() {

  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object t) {
    // The incoming error t is not passed on; only RxUtils.errorAction() is invoked.
    RxUtils.errorAction();
  }
}

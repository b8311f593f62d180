/*
 * Shared, stateless error callback for ApplicationMonitor's delayed BACKGROUND emission.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.network.rx.RxUtils;
import rx.functions.Action1;

final class BackgroundErrorHandler implements Action1 {
  private static final BackgroundErrorHandler INSTANCE = new BackgroundErrorHandler();

  private BackgroundErrorHandler() {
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

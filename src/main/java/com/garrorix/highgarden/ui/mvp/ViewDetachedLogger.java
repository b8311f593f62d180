/*
 * Shared error action that only logs the error, used when no view is attached; it casts its
 * argument to Throwable.
 */
package com.garrorix.highgarden.ui.mvp;

import rx.functions.Action1;

final class ViewDetachedLogger implements Action1<Object> {

  private static final ViewDetachedLogger INSTANCE = new ViewDetachedLogger();

  private ViewDetachedLogger() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    timber.log.Timber.e((Throwable) throwable, "view detached");
  }
}

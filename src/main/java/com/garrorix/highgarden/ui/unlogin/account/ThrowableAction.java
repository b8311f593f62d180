/*
 * Stateless shared Action1 that casts each emitted value to Throwable and hands it to the static
 * AccountLoginFragment.onThrowable.
 */
package com.garrorix.highgarden.ui.unlogin.account;

final class ThrowableAction implements rx.functions.Action1 {
  private static final ThrowableAction INSTANCE = new ThrowableAction();

  private ThrowableAction() {}

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object object) {
    AccountLoginFragment.onThrowable((Throwable) object);
  }
}

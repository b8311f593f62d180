/*
 * Runnable whose every run calls the fragment's onCountDown, so a countdown step can be posted or
 * scheduled as a plain Runnable. It keeps a strong reference to the fragment while it is queued.
 */
package com.garrorix.highgarden.ui.unlogin;

final class GetSMSVerifyCodeRunnable implements Runnable {
  private final GetSMSVerifyCodeFragment fragment;
  
  private GetSMSVerifyCodeRunnable(GetSMSVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }
  
  /**
   * Returns the plain Runnable type so callers do not depend on this class.
   */
  public static Runnable create(GetSMSVerifyCodeFragment fragment) {
    return new GetSMSVerifyCodeRunnable(fragment);  
  }
  
  @Override
  public void run() {
    fragment.onCountDown();
  }
}

/*
 * Adapts View.OnKeyListener to GetSMSVerifyCodeFragment by passing each key event to the
 * fragment's onKeyListener and returning its answer as whether the event was consumed. It keeps a
 * strong reference to the fragment for as long as the listener is attached.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.view.KeyEvent;
import android.view.View;

final class GetSMSVerifyCodeKeyListener implements View.OnKeyListener {
  private final GetSMSVerifyCodeFragment fragment;
  
  /**
   * The private constructor leaves create as the only way to get an instance.
   */
  private GetSMSVerifyCodeKeyListener(GetSMSVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }
  
  public static View.OnKeyListener create(GetSMSVerifyCodeFragment fragment) {
    return new GetSMSVerifyCodeKeyListener(fragment);  
  }
  
  @Override
  public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    return fragment.onKeyListener(view, keyCode, keyEvent);
  }
}

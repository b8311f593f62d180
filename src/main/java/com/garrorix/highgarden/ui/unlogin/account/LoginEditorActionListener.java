/*
 * Forwards keyboard editor actions to AccountLoginFragment.handleEditorAction with the captured
 * fragment. The boolean it returns tells Android whether the action was consumed, so false lets
 * the default handling run.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginEditorActionListener implements TextView.OnEditorActionListener {
  private final AccountLoginFragment fragment;

  private LoginEditorActionListener(AccountLoginFragment fragment) {
    this.fragment = fragment;
  }

  public static TextView.OnEditorActionListener create(AccountLoginFragment fragment) {
    return new LoginEditorActionListener(fragment);
  }

  @Override
  public boolean onEditorAction(TextView v, int i, KeyEvent event) {
    return AccountLoginFragment.handleEditorAction(fragment, v, i, event);
  }
}

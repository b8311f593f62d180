package com.garrorix.highgarden.ui.unlogin.account;

import android.view.View;

/**
 * Passes clicks to AccountLoginFragment.onClick with the fragment captured at creation
 * and the clicked view.
 */
final class LoginClickListener implements View.OnClickListener {
  private final AccountLoginFragment fragment;

  private LoginClickListener(AccountLoginFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AccountLoginFragment fragment) {
    return new LoginClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onClick(v);
  }
}

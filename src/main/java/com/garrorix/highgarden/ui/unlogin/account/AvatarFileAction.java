/*
 * Adapts an RxJava Action1 callback to AccountLoginFragment.onAvatarFile, carrying the fragment
 * and request code given to create. Each emitted value is cast to File, so a non-File item throws
 * ClassCastException.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import java.io.File;

final class AvatarFileAction implements rx.functions.Action1 {
  private final AccountLoginFragment fragment;
  private final int requestCode;

  private AvatarFileAction(AccountLoginFragment fragment, int requestCode) {
    this.fragment = fragment;
    this.requestCode = requestCode;
  }

  public static rx.functions.Action1 create(
      AccountLoginFragment fragment, int requestCode) {
    return new AvatarFileAction(fragment, requestCode);
  }

  @Override
  public void call(Object object) {
    AccountLoginFragment.onAvatarFile(
        fragment,
        requestCode,
        (File) object);
  }
}

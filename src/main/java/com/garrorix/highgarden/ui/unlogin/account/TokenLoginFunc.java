/*
 * RxJava Func1 that maps each incoming String, together with the token and fragment fixed at
 * creation, to whatever AccountLoginFragment.loginWithToken returns. Input that is not a String
 * fails the cast.
 */
package com.garrorix.highgarden.ui.unlogin.account;

final class TokenLoginFunc implements rx.functions.Func1 {
  private final AccountLoginFragment fragment;
  private final String token;

  private TokenLoginFunc(AccountLoginFragment fragment, String token) {
    this.fragment = fragment;
    this.token = token;
  }

  public static rx.functions.Func1 create(AccountLoginFragment fragment, String token) {
    return new TokenLoginFunc(fragment, token);
  }

  @Override
  public Object call(Object object) {
    return AccountLoginFragment.loginWithToken(fragment, token, (String) object);
  }
}

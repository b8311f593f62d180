/*
 * Sets the package-visible oAuthService field of a SignUpPresenter from its provider; this is the
 * one dependency that class does not take in its constructor.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.data.api.service.OAuthService;

public final class SignUpPresenterInjector implements dagger.MembersInjector<SignUpPresenter> {
  private final javax.inject.Provider<OAuthService> oAuthServiceProvider;

  public SignUpPresenterInjector(
      javax.inject.Provider<OAuthService> oAuthServiceProvider) {
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
  }

  public static dagger.MembersInjector<SignUpPresenter> create(
      javax.inject.Provider<OAuthService> oAuthServiceProvider) {
    return new SignUpPresenterInjector(oAuthServiceProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // A null target fails here before the provider is queried. Each injection asks the provider
    // again.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.oAuthService = oAuthServiceProvider.get();
  }
}

/*
 * Sets the OAuthService field of a VerifyCodePresenter from a provider.
 * VerifyCodePresenter_Factory runs it right after each construction.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodePresenter_MembersInjector implements MembersInjector<VerifyCodePresenter> {
  private final Provider<OAuthService> oAuthServiceProvider;

  public VerifyCodePresenter_MembersInjector(
      Provider<OAuthService> oAuthServiceProvider) {
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
  }

  public static MembersInjector<VerifyCodePresenter> create(
      Provider<OAuthService> oAuthServiceProvider) {
    return new VerifyCodePresenter_MembersInjector(oAuthServiceProvider);
  }

  @Override
  public void injectMembers(VerifyCodePresenter instance) {
    // A null presenter is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call, so reinjection overwrites authService with the newest
    // value.
    instance.authService = oAuthServiceProvider.get();
  }
}

/*
 * Sets the OAuthService field of a ForgetPasswordTokenPresenter from a provider and touches
 * nothing else on the presenter. ForgetPasswordTokenPresenter_Factory runs it right after calling
 * the constructor.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordTokenPresenter_MembersInjector implements MembersInjector<ForgetPasswordTokenPresenter> {
  private final Provider<OAuthService> oAuthServiceProvider;

  public ForgetPasswordTokenPresenter_MembersInjector(
      Provider<OAuthService> oAuthServiceProvider) {
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
  }

  public static MembersInjector<ForgetPasswordTokenPresenter> create(
      Provider<OAuthService> oAuthServiceProvider) {
    return new ForgetPasswordTokenPresenter_MembersInjector(oAuthServiceProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordTokenPresenter instance) {
    // A null presenter is rejected before the provider is asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per call, so injecting twice replaces authService with whatever the provider
    // returns the second time.
    instance.authService = oAuthServiceProvider.get();
  }
}

/*
 * Performs the field-injection half of building an AccessTokenPresenter. For each presenter handed
 * to injectMembers, it writes the OAuthService provider's current value into that presenter's
 * oAuthService field.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.data.api.service.OAuthService;

/**
 * Sets the oAuthService field on an AccessTokenPresenter that already exists; constructor
 * arguments come from the factory.
 */
public final class AccessTokenPresenterInjector implements dagger.MembersInjector<AccessTokenPresenter> {
  private final javax.inject.Provider<OAuthService> oAuthServiceProvider;

  public AccessTokenPresenterInjector(
      javax.inject.Provider<OAuthService> oAuthServiceProvider) {
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
  }

  public static dagger.MembersInjector<AccessTokenPresenter> create(
      javax.inject.Provider<OAuthService> oAuthServiceProvider) {
    return new AccessTokenPresenterInjector(oAuthServiceProvider);
  }

  @Override
  public void injectMembers(AccessTokenPresenter instance) {
    // A null target is rejected before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so calling injectMembers again overwrites the field with
    // whatever the provider returns at that time.
    instance.oAuthService = oAuthServiceProvider.get();
  }
}

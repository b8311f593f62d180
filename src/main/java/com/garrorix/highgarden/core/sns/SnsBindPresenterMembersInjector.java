/*
 * Sets SnsBindPresenter's package-private userService from a held provider.
 * SnsBindPresenterFactory runs it on each presenter it builds, and a null presenter is refused
 * with a NullPointerException.
 */
package com.garrorix.highgarden.core.sns;

import com.garrorix.highgarden.data.api.service.UserService;

public final class SnsBindPresenterMembersInjector implements dagger.MembersInjector<SnsBindPresenter> {
  private final javax.inject.Provider<UserService> userServiceProvider;

  public SnsBindPresenterMembersInjector(javax.inject.Provider<UserService> userServiceProvider) {  
    // Checked only when Java assertions are enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static dagger.MembersInjector<SnsBindPresenter> create(javax.inject.Provider<UserService> userServiceProvider) {  
    return new SnsBindPresenterMembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(SnsBindPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

}

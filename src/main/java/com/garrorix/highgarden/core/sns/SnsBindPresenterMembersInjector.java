package com.garrorix.highgarden.core.sns;

import com.garrorix.highgarden.data.api.service.UserService;

/**
 * Sets userService, the one field the constructor leaves empty, which authorize() needs.
 */
public final class SnsBindPresenterMembersInjector implements b.b_2<SnsBindPresenter> {
  private final javax.a.a_2<UserService> userServiceProvider;

  public SnsBindPresenterMembersInjector(javax.a.a_2<UserService> userServiceProvider) {  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static b.b_2<SnsBindPresenter> create(javax.a.a_2<UserService> userServiceProvider) {  
    return new SnsBindPresenterMembersInjector(userServiceProvider);
  }

  @Override
  public void a(SnsBindPresenter instance) {  
    // A null target is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.b();
  }

}

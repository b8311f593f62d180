/*
 * Members injector for UserInfoSyncTask. It holds providers for OAuthService, UserSession,
 * UserService and Bus, and on each injectMembers call it gets one value from each and writes it
 * into the task's matching package-private field, so this class has to stay in the task's package
 * to reach them.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoSyncTaskInjector implements MembersInjector<UserInfoSyncTask> {
  private final Provider<OAuthService> oAuthServiceProvider;
  private final Provider<UserSession> sessionManagerProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<Bus> busProvider;

  public UserInfoSyncTaskInjector(
      Provider<OAuthService> oAuthServiceProvider,
      Provider<UserSession> sessionManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<Bus> busProvider) {  
    // These four checks only run when assertions are enabled, so a null provider is not reliably
    // rejected at construction.
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<UserInfoSyncTask> create(
      Provider<OAuthService> oAuthServiceProvider,
      Provider<UserSession> sessionManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<Bus> busProvider) {  
    return new UserInfoSyncTaskInjector(oAuthServiceProvider, sessionManagerProvider, userServiceProvider, busProvider);
  }

  @Override
  public void injectMembers(UserInfoSyncTask instance) {
    // Rejects a null task with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four fields are overwritten on every call, so injecting a task twice replaces its
    // earlier dependencies.
    instance.oAuthService = oAuthServiceProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.userService = userServiceProvider.get();
    instance.bus = busProvider.get();
  }
}

/*
 * Members injector for SnsSyncTask. It keeps a UserService provider and an SnsPreferences
 * provider, and on every injectMembers call it gets one value from each and writes them into the
 * task's package-private fields.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.api.service.UserService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SnsSyncTaskInjector implements MembersInjector<SnsSyncTask> {
  private final Provider<UserService> userServiceProvider;
  private final Provider<SnsPreferences> snsPreferencesProvider;

  public SnsSyncTaskInjector(
      Provider<UserService> userServiceProvider,
      Provider<SnsPreferences> snsPreferencesProvider) {  
    // These checks only run with assertions enabled; otherwise a null provider reaches
    // injectMembers and fails at get().
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert snsPreferencesProvider != null;
    this.snsPreferencesProvider = snsPreferencesProvider;
  }

  public static MembersInjector<SnsSyncTask> create(
      Provider<UserService> userServiceProvider,
      Provider<SnsPreferences> snsPreferencesProvider) {  
    return new SnsSyncTaskInjector(userServiceProvider, snsPreferencesProvider);
  }

  @Override
  public void injectMembers(SnsSyncTask instance) {
    // A null task throws NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.snsPreferences = snsPreferencesProvider.get();
  }
}

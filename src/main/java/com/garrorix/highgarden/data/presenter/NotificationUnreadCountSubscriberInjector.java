/*
 * Fills a NotificationUnreadCountSubscriber's service, bus and preferences fields from Dagger
 * providers. The three providers are fixed when the injector is built. After that, injectMembers
 * can run on many targets, calling every provider again for each one and assigning the results
 * directly, so the target's fields must be non-private and reachable from this package.
 */
package com.garrorix.highgarden.data.presenter;

import android.content.SharedPreferences;

import com.garrorix.highgarden.data.api.service.UserService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationUnreadCountSubscriberInjector implements MembersInjector<NotificationUnreadCountSubscriber> {
  /**
   * Held as providers, so each injection reads the current value instead of one captured at
   * construction.
   */
  private final Provider<UserService> userServiceProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public NotificationUnreadCountSubscriberInjector(
      Provider<UserService> userServiceProvider,
      Provider<Bus> busProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    // These asserts are checked only when assertions are enabled. Otherwise a null provider shows
    // up as a NullPointerException at its get() call.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds the same injector as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<NotificationUnreadCountSubscriber> create(
      Provider<UserService> userServiceProvider,
      Provider<Bus> busProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    return new NotificationUnreadCountSubscriberInjector(userServiceProvider, busProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(NotificationUnreadCountSubscriber instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the order userService, bus, preferences; if one provider throws, the
    // fields after it stay unset.
    instance.userService = userServiceProvider.get();
    instance.bus = busProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}

/*
 * Sets UserPassSubscriber's userService and cacheProvider from two Dagger providers, reading each
 * provider once per injectMembers call.
 */
package com.garrorix.highgarden.data.presenter;

import dagger.MembersInjector;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.highgarden.data.api.service.UserService;

import javax.inject.Provider;

public final class UserPassSubscriberInjector implements MembersInjector<UserPassSubscriber>
{
  private final Provider<UserService> userServiceProvider;
  private final Provider<CacheProvider> cacheProviderProvider;

  public UserPassSubscriberInjector(
      Provider<UserService> userServiceProvider,
      Provider<CacheProvider> cacheProviderProvider)
  {
    // Asserts run only with Java assertions enabled. Otherwise a null provider is stored and
    // surfaces later as NullPointerException in injectMembers.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert cacheProviderProvider != null;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  public static MembersInjector<UserPassSubscriber> create(
      Provider<UserService> userServiceProvider,
      Provider<CacheProvider> cacheProviderProvider)
  {
    return new UserPassSubscriberInjector(
      userServiceProvider,
      cacheProviderProvider);
  }

  @Override
  public void injectMembers(UserPassSubscriber instance)
  {
    // The null check comes before any provider is read, so a null instance never triggers provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.cacheProvider = cacheProviderProvider.get();
  }
}

package com.garrorix.highgarden.data.presenter;

import b.b_2;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.highgarden.data.api.service.UserService;

import javax.a.a_2;

public final class UserPassSubscriberInjector implements b_2<UserPassSubscriber>
{
  private final a_2<UserService> userServiceProvider;
  private final a_2<CacheProvider> navigatorProvider;

  public UserPassSubscriberInjector(
      a_2<UserService> userServiceProvider,
      a_2<CacheProvider> navigatorProvider)
  {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static b_2<UserPassSubscriber> create(
      a_2<UserService> userServiceProvider,
      a_2<CacheProvider> navigatorProvider)
  {
    return new UserPassSubscriberInjector(
      userServiceProvider,
      navigatorProvider);
  }

  /**
   * A null instance throws before any provider is read. Otherwise both fields are overwritten on
   * every call with values taken from the providers.
   */
  @Override
  public void a(UserPassSubscriber instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.b();
    instance.navigator = navigatorProvider.b();
  }
}

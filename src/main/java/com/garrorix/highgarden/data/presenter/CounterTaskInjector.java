/*
 * Members injector for CounterTask. It holds a UserService provider and a Bus provider, and on
 * each injectMembers call it gets a value from each and writes them into the task's
 * package-private fields.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.highgarden.data.api.service.UserService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CounterTaskInjector implements MembersInjector<CounterTask> {
  private final Provider<UserService> userServiceProvider;
  private final Provider<Bus> busProvider;

  public CounterTaskInjector(
      Provider<UserService> userServiceProvider,
      Provider<Bus> busProvider) {  
    // These assertions are skipped unless assertions are enabled, so they can't be relied on to
    // reject null.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<CounterTask> create(
      Provider<UserService> userServiceProvider,
      Provider<Bus> busProvider) {  
    return new CounterTaskInjector(userServiceProvider, busProvider);
  }

  @Override
  public void injectMembers(CounterTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.bus = busProvider.get();
  }
}

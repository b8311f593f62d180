package com.garrorix.highgarden.ui.newuser;

import android.content.Context;

import b.a.c_2;
import b.a.e_2;
import b.b_2;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.UserService;

import javax.a.a_2;

/**
 * Each b() call builds a new NewUserPresenter from four providers. The presenter is then handed,
 * with moduleMembersInjector, to e_2.a.
 */
public final class NewUserPresenterFactory implements c_2<NewUserPresenter> {
  private final b_2<NewUserPresenter> moduleMembersInjector;
  private final a_2<Context> contextProvider;
  private final a_2<CityManager> cacheProvider;
  private final a_2<LocationSource> sessionProvider;
  private final a_2<UserService> userServiceProvider;

  public NewUserPresenterFactory(
      b_2<NewUserPresenter> moduleMembersInjector,
      a_2<Context> contextProvider,
      a_2<CityManager> cacheProvider,
      a_2<LocationSource> sessionProvider,
      a_2<UserService> userServiceProvider) {
    // The checks run only with assertions enabled.
    assert moduleMembersInjector != null;
    this.moduleMembersInjector = moduleMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public NewUserPresenter b() {
    // Argument order must match the NewUserPresenter constructor: Context, CityManager,
    // LocationSource, UserService. cacheProvider supplies the CityManager and sessionProvider the
    // LocationSource.
    return e_2.a(
        moduleMembersInjector,
        new NewUserPresenter(
            contextProvider.b(),
            cacheProvider.b(),
            sessionProvider.b(),
            userServiceProvider.b()));
  }

  public static c_2<NewUserPresenter> create(
      b_2<NewUserPresenter> moduleMembersInjector,
      a_2<Context> contextProvider,
      a_2<CityManager> cacheProvider,
      a_2<LocationSource> sessionProvider,
      a_2<UserService> userServiceProvider) {
    return new NewUserPresenterFactory(moduleMembersInjector, contextProvider, cacheProvider, sessionProvider, userServiceProvider);
  }
}

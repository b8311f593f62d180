/*
 * Dagger factory that makes a FavoriteListPresenter. Each get() calls the constructor with values
 * taken from three providers, then runs the members injector on the new object before returning
 * it. Nothing is cached, so every get() yields a new presenter.
 */
package com.garrorix.highgarden.ui.profile.like;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FavoriteListPresenterFactory implements Factory<FavoriteListPresenter> {
  private final MembersInjector<FavoriteListPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public FavoriteListPresenterFactory(
      MembersInjector<FavoriteListPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FavoriteListPresenter get() {
    return createPresenter();
  }

  public FavoriteListPresenter createPresenter() {
    // Constructor arguments are supplied first and field injection runs second;
    // MembersInjectors.injectMembers hands back the same instance it was given, now with its
    // injected fields set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FavoriteListPresenter(
            errorContextProvider.get(), contextProvider.get(), userServiceProvider.get()));
  }

  /**
   * Static shortcut to the constructor, typed as Factory.
   */
  public static Factory<FavoriteListPresenter> create(
      MembersInjector<FavoriteListPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new FavoriteListPresenterFactory(
        membersInjector, errorContextProvider, contextProvider, userServiceProvider);
  }
}

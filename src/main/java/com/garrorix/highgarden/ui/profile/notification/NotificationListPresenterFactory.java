/*
 * Builds NotificationListPresenter instances on demand. get pulls an error context, a UserService
 * and a Context from its providers, constructs the presenter with them, and then lets the members
 * injector fill any injectable fields. Each get call asks the providers again and returns a new
 * presenter, so one is shared only if the caller keeps it.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NotificationListPresenterFactory
    implements Factory<NotificationListPresenter> {
  /**
   * Applied after construction to fill field-level dependencies of the new presenter.
   */
  private final MembersInjector<NotificationListPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<UserService> userService;

  private final Provider<Context> context;

  public NotificationListPresenterFactory(
      MembersInjector<NotificationListPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<UserService> userService,
      Provider<Context> context) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert userService != null;
    this.userService = userService;
    assert context != null;
    this.context = context;
  }

  @Override
  public NotificationListPresenter get() {
    // Construction must come first because fields can only be injected into an existing object;
    // the injected instance is what get returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NotificationListPresenter(errorContextProvider.get(), userService.get(), context.get()));
  }

  /**
   * Static counterpart of the constructor, typed as Factory so callers see only get.
   */
  public static Factory<NotificationListPresenter> create(
      MembersInjector<NotificationListPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<UserService> userService,
      Provider<Context> context) {
    return new NotificationListPresenterFactory(
        membersInjector, errorContextProvider, userService, context);
  }
}

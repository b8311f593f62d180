/*
 * Dagger factory that builds a new notification center presenter on every get() call. It reads an
 * error context, the user and push services, and a context from their providers, passes them to
 * the constructor, and then runs the members injector on the new instance. Instances are never
 * cached here.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.PushService;
import com.garrorix.highgarden.data.api.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationCenterPresenter_Factory implements Factory<NotificationCenterPresenter> {
  private final MembersInjector<NotificationCenterPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The asserts reject null arguments only when JVM assertions are enabled; otherwise a null
   * surfaces at the first get().
   */
  public NotificationCenterPresenter_Factory(MembersInjector<NotificationCenterPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<UserService> userServiceProvider, Provider<PushService> pushServiceProvider, Provider<Context> contextProvider) {  
      assert membersInjector != null;
    this.membersInjector = membersInjector;  
      assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;  
      assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;  
      assert pushServiceProvider != null;
    this.pushServiceProvider = pushServiceProvider;  
      assert contextProvider != null;
    this.contextProvider = contextProvider;  
  }

@Override
  public NotificationCenterPresenter get() {  
    // The constructor runs first and member injection second, so injected members are not yet set
    // while the constructor is running.
    return MembersInjectors.injectMembers(membersInjector, new NotificationCenterPresenter(errorContextProvider.get(), userServiceProvider.get(), pushServiceProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point; it only forwards all five arguments to the constructor.
   */
  public static Factory<NotificationCenterPresenter> create(MembersInjector<NotificationCenterPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<UserService> userServiceProvider, Provider<PushService> pushServiceProvider, Provider<Context> contextProvider) {  
    return new NotificationCenterPresenter_Factory(membersInjector, errorContextProvider, userServiceProvider, pushServiceProvider, contextProvider);
  }
}

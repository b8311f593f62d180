package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.data.api.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a UserPassPresenter from providers, then injects its members.
 */
public final class UserPassPresenter_Factory implements Factory {
  private final MembersInjector<UserPassPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> requestManager;

  private final Provider<OrderService> orderService;

  private final Provider<LocationSource> accountProvider;

  private final Provider<Context> context;

  public UserPassPresenter_Factory(MembersInjector<UserPassPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> requestManager, Provider<OrderService> orderService, Provider<LocationSource> accountProvider, Provider<Context> context) {  
    // These asserts only run when assertions are enabled. Otherwise a null provider fails later,
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert requestManager != null;
    this.requestManager = requestManager;
    assert orderService != null;
    this.orderService = orderService;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert context != null;
    this.context = context;
  }

  /**
   * Each call builds a new presenter from fresh provider values and runs member injection on it.
   */
  @Override
  public UserPassPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new UserPassPresenter(requestManager.get(), orderService.get(), accountProvider.get(), context.get()));
  }

  public static Factory<UserPassPresenter> create(MembersInjector<UserPassPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> requestManager, Provider<OrderService> orderService, Provider<LocationSource> accountProvider, Provider<Context> context) {  
      return new UserPassPresenter_Factory(membersInjector, requestManager, orderService, accountProvider, context);
  }

}

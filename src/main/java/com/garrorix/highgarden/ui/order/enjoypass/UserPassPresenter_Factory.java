/*
 * Dagger factory that creates a new UserPassPresenter on each get() call from providers of the
 * error context, order service, location source and context. It then runs the members injector on
 * the new instance before returning it.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.data.api.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserPassPresenter_Factory implements Factory {
  private final MembersInjector<UserPassPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<OrderService> orderService;

  /**
   * Supplies the location source that the presenter reads the city from at each load.
   */
  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<Context> context;

  /**
   * Each assert rejects a null provider only when assertions are enabled. Otherwise the null is
   * stored and fails at get().
   */
  public UserPassPresenter_Factory(MembersInjector<UserPassPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OrderService> orderService, Provider<LocationSource> locationSourceProvider, Provider<Context> context) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert orderService != null;
    this.orderService = orderService;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert context != null;
    this.context = context;
  }

  @Override
  public UserPassPresenter get() {  
    // Providers are resolved at this call, not at construction, so each presenter gets their
    // current values.
    return MembersInjectors.injectMembers(membersInjector, new UserPassPresenter(errorContextProvider.get(), orderService.get(), locationSourceProvider.get(), context.get()));
  }

  /**
   * Static entry point with the same parameter order as the constructor.
   */
  public static Factory<UserPassPresenter> create(MembersInjector<UserPassPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OrderService> orderService, Provider<LocationSource> locationSourceProvider, Provider<Context> context) {  
      return new UserPassPresenter_Factory(membersInjector, errorContextProvider, orderService, locationSourceProvider, context);
  }

}

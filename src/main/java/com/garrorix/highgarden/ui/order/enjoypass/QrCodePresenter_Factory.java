/*
 * Dagger factory that builds a QrCodePresenter on demand. get() pulls the error context, order
 * service and context from their providers, constructs a new presenter, then runs the members
 * injector on it before returning it. Each get() call yields a separate presenter instance.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class QrCodePresenter_Factory implements Factory {
  private final MembersInjector<QrCodePresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<OrderService> orderService;

  private final Provider<Context> context;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise a
   * null is stored and fails later at get().
   */
  public QrCodePresenter_Factory(MembersInjector<QrCodePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OrderService> orderService, Provider<Context> context) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert orderService != null;
    this.orderService = orderService;
    assert context != null;
    this.context = context;
  }

  @Override
  public QrCodePresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new QrCodePresenter(errorContextProvider.get(), orderService.get(), context.get()));
  }

  /**
   * Static entry point that wraps the providers. The returned factory resolves them on each get(),
   * not here.
   */
  public static Factory<QrCodePresenter> create(MembersInjector<QrCodePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OrderService> orderService, Provider<Context> context) {  
      return new QrCodePresenter_Factory(membersInjector, errorContextProvider, orderService, context);
  }

}

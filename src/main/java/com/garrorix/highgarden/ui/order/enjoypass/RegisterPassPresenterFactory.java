/*
 * Dagger factory for RegisterPassPresenter. Each get call builds a new presenter from the current
 * values of the ErrorContext, PassService and Context providers, in that constructor order. It
 * then runs the supplied members injector on the presenter before returning it.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.PassService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterPassPresenterFactory implements Factory<RegisterPassPresenter> {
  private final MembersInjector<RegisterPassPresenter> membersInjector;
  private final Provider<ErrorContext> errorContextProvider;
  private final Provider<PassService> passServiceProvider;
  private final Provider<Context> contextProvider;

  public RegisterPassPresenterFactory(MembersInjector<RegisterPassPresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<PassService> passServiceProvider, 	Provider<Context> contextProvider) {  
    // Asserts run only when enabled; otherwise a null provider fails inside createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert passServiceProvider != null;
    this.passServiceProvider = passServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }   

  @Override
  public RegisterPassPresenter get() {    
    // get only delegates, so both entry points build the presenter the same way.
    return createPresenter();    
  }

  public RegisterPassPresenter createPresenter() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // errorContext, passService, context, and injection runs on the finished object.
    return MembersInjectors.injectMembers(membersInjector, new RegisterPassPresenter(
        errorContextProvider.get(),
        passServiceProvider.get(),        contextProvider.get()        ));
  }

  public static Factory<RegisterPassPresenter> create(MembersInjector<RegisterPassPresenter> membersInjector, Provider<ErrorContext> errorContextProvider,
      Provider<PassService> passServiceProvider, 	Provider<Context> contextProvider) {
    return new RegisterPassPresenterFactory(membersInjector, errorContextProvider, passServiceProvider, contextProvider);
  }
}

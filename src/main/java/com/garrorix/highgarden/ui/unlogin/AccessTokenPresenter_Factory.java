/*
 * Builds AccessTokenPresenter instances for Dagger. get() calls the constructor with the error
 * context and Android Context taken from the providers, then lets the members injector fill the
 * @Inject fields. Each get() call creates a new presenter.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccessTokenPresenter_Factory implements Factory<AccessTokenPresenter> {
  private final MembersInjector<AccessTokenPresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<Context> contextProvider;
  public AccessTokenPresenter_Factory(MembersInjector<AccessTokenPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<Context> contextProvider) {  
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is stored and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }  
  
  @Override
  public AccessTokenPresenter get() {
    // The constructor runs before injectMembers, so oAuthService, analyticsTracker and userSession
    // stay null until this call returns the presenter.
    return MembersInjectors.injectMembers(membersInjector, new AccessTokenPresenter(errorContextProvider.get(), contextProvider.get()));  }
  
  /**
   * Static entry point that wires the three providers into a new factory.
   */
  public static Factory<AccessTokenPresenter> create(MembersInjector<AccessTokenPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<Context> contextProvider) {  
    return new AccessTokenPresenter_Factory(membersInjector, errorContextProvider, contextProvider);  
  }
}

/*
 * Builds SendCodePresenter instances for Dagger. get() takes the error context, OAuthService and
 * Android Context from their providers and passes all three to the constructor, then the members
 * injector re-runs field injection on the new presenter. Each get() creates a new presenter, and
 * each OAuthService provider is asked once per call.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SendCodePresenter_Factory implements Factory<SendCodePresenter> {
  private final MembersInjector<SendCodePresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<OAuthService> oAuthServiceProvider;
  private final Provider<Context> contextProvider;
  public SendCodePresenter_Factory(MembersInjector<SendCodePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OAuthService> oAuthServiceProvider, Provider<Context> contextProvider) {  
    // These null checks apply only when assertions are enabled. Otherwise a null provider fails
    // later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;  
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }  
  
  @Override
  public SendCodePresenter get() {
    // Construction comes first and injectMembers second, so the oAuthService passed to the
    // constructor is replaced by the one from the members injector's provider.
    return MembersInjectors.injectMembers(membersInjector, new SendCodePresenter(errorContextProvider.get(), oAuthServiceProvider.get(), contextProvider.get()));  }
  
  /**
   * Static entry point that wires the injector and the three providers into a new factory.
   */
  public static Factory<SendCodePresenter> create(MembersInjector<SendCodePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OAuthService> oAuthServiceProvider, Provider<Context> contextProvider) {  
    return new SendCodePresenter_Factory(membersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);  
  }
}

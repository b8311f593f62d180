/*
 * Builds SnsBindPresenter for Dagger. Each get() constructs a new presenter from the current
 * error-context and Context providers. It then hands the presenter to the members injector, so
 * UserService is filled before it is returned. Nothing is cached, so every caller receives its own
 * presenter.
 */
package com.garrorix.highgarden.core.sns;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;

public final class SnsBindPresenterFactory implements dagger.internal.Factory<SnsBindPresenter> {
  private final dagger.MembersInjector<SnsBindPresenter> presenterMembersInjector;
  private final javax.inject.Provider<ErrorHandler.ErrorContext> reqParamsProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public SnsBindPresenterFactory(dagger.MembersInjector<SnsBindPresenter> presenterMembersInjector, javax.inject.Provider<ErrorHandler.ErrorContext> reqParamsProvider, javax.inject.Provider<Context> contextProvider) {  
    // Checked only when Java assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert reqParamsProvider != null;
    this.reqParamsProvider = reqParamsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SnsBindPresenter get() {  
    // MembersInjectors.injectMembers returns the same instance after injecting it, so the
    // presenter is ready to use.
    return dagger.internal.MembersInjectors.injectMembers(
        presenterMembersInjector, new SnsBindPresenter(reqParamsProvider.get(), contextProvider.get()));
  }

  public static dagger.internal.Factory<SnsBindPresenter> create(dagger.MembersInjector<SnsBindPresenter> presenterMembersInjector, javax.inject.Provider<ErrorHandler.ErrorContext> reqParamsProvider, javax.inject.Provider<Context> contextProvider) {  
    return new SnsBindPresenterFactory(presenterMembersInjector, reqParamsProvider, contextProvider);
  }

}

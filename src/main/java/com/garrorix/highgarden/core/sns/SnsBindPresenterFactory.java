package com.garrorix.highgarden.core.sns;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;

/**
 * Each b() call creates a new presenter. The constructor leaves userService unset, so the
 * presenter depends on presenterMembersInjector being applied.
 */
public final class SnsBindPresenterFactory implements b.a.c_2<SnsBindPresenter> {
  private final b.b_2<SnsBindPresenter> presenterMembersInjector;
  private final javax.a.a_2<ErrorHandler.ErrorContext> reqParamsProvider;
  private final javax.a.a_2<Context> contextProvider;

  public SnsBindPresenterFactory(b.b_2<SnsBindPresenter> presenterMembersInjector, javax.a.a_2<ErrorHandler.ErrorContext> reqParamsProvider, javax.a.a_2<Context> contextProvider) {  
    // These asserts only check when assertions are enabled. Otherwise null providers fail later,
    // in b().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert reqParamsProvider != null;
    this.reqParamsProvider = reqParamsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SnsBindPresenter b() {  
    return b.a.e_2.a(
        presenterMembersInjector, new SnsBindPresenter(reqParamsProvider.b(), contextProvider.b()));
  }

  public static b.a.c_2<SnsBindPresenter> create(b.b_2<SnsBindPresenter> presenterMembersInjector, javax.a.a_2<ErrorHandler.ErrorContext> reqParamsProvider, javax.a.a_2<Context> contextProvider) {  
    return new SnsBindPresenterFactory(presenterMembersInjector, reqParamsProvider, contextProvider);
  }

}

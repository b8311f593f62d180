/*
 * Fills the six @Inject fields of CheckVerifyCodeFragment: phone number history, an
 * AccessTokenPresenter, a SendCodePresenter, a toaster, an Otto Bus and the analytics tracker. The
 * fragment therefore holds one presenter that requests SMS codes and another that exchanges them
 * for a token. Providers are fixed when the injector is constructed, and each injectMembers call
 * asks every provider once, in declaration order.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.android.common.toast.Toaster;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckVerifyCodeFragment_MembersInjector
    implements MembersInjector<CheckVerifyCodeFragment> {
  private final Provider<PhoneNumberHistory> phoneNumberHistoryProvider;
  private final Provider<AccessTokenPresenter> accessTokenPresenterProvider;
  /**
   * Supplies the SendCodePresenter that ends up in the fragment's verifyCodeSender field, not in a
   * field named after the type.
   */
  private final Provider<SendCodePresenter> verifyCodeSenderProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<SessionTracker> analyticsProvider;
  public CheckVerifyCodeFragment_MembersInjector(Provider<PhoneNumberHistory> phoneNumberHistoryProvider, Provider<AccessTokenPresenter> accessTokenPresenterProvider, Provider<SendCodePresenter> verifyCodeSenderProvider, Provider<Toaster> toasterProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<SessionTracker> analyticsProvider) {  
    // Null checks here apply only when assertions are enabled.
    assert phoneNumberHistoryProvider != null;
    this.phoneNumberHistoryProvider = phoneNumberHistoryProvider;  
    assert accessTokenPresenterProvider != null;
    this.accessTokenPresenterProvider = accessTokenPresenterProvider;  
    assert verifyCodeSenderProvider != null;
    this.verifyCodeSenderProvider = verifyCodeSenderProvider;  
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }  
  
  public static MembersInjector<CheckVerifyCodeFragment> create(Provider<PhoneNumberHistory> phoneNumberHistoryProvider, Provider<AccessTokenPresenter> accessTokenPresenterProvider, Provider<SendCodePresenter> verifyCodeSenderProvider, Provider<Toaster> toasterProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<SessionTracker> analyticsProvider) {  

      return new CheckVerifyCodeFragment_MembersInjector(phoneNumberHistoryProvider, accessTokenPresenterProvider, verifyCodeSenderProvider, toasterProvider, busProvider, analyticsProvider);
  }
  
  @Override
  public void injectMembers(CheckVerifyCodeFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.phoneNumberHistory = phoneNumberHistoryProvider.get();
    // If this provider is backed by AccessTokenPresenter_Factory, each injection yields a newly
    // built presenter with its own injected fields.
    instance.accessTokenPresenter = accessTokenPresenterProvider.get();
    instance.verifyCodeSender = verifyCodeSenderProvider.get();
    instance.toaster = toasterProvider.get();
    // The Otto Bus lets the fragment post or receive events beyond its presenters' view callbacks.
    instance.bus = busProvider.get();
    instance.analytics = analyticsProvider.get();
      }
}

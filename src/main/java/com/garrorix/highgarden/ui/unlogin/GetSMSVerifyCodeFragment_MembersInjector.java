/*
 * Fills the six @Inject fields of GetSMSVerifyCodeFragment: phone number history,
 * SendCodePresenter, router, toaster, Otto Bus and analytics tracker. Unlike the check-code
 * fragment, it gets no AccessTokenPresenter and so only triggers code sending. Providers are fixed
 * when the injector is constructed, and each injectMembers call asks each of them once, in the
 * order of the assignments.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetSMSVerifyCodeFragment_MembersInjector
    implements MembersInjector<GetSMSVerifyCodeFragment> {
  private final Provider<PhoneNumberHistory> phoneNumberHistoryProvider;
  private final Provider<SendCodePresenter> sendCodePresenterProvider;
  /**
   * Router provider, written into the fragment field enjoyLink.
   */
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Toaster> toasterProvider;
  /**
   * Bus provider, written into the fragment field eventBus rather than bus.
   */
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<SessionTracker> analyticsProvider;
  public GetSMSVerifyCodeFragment_MembersInjector(Provider<PhoneNumberHistory> phoneNumberHistoryProvider, Provider<SendCodePresenter> sendCodePresenterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<SessionTracker> analyticsProvider) {  
    // Null checks here apply only when assertions are enabled.
    assert phoneNumberHistoryProvider != null;
    this.phoneNumberHistoryProvider = phoneNumberHistoryProvider;  
    assert sendCodePresenterProvider != null;
    this.sendCodePresenterProvider = sendCodePresenterProvider;  
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;  
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }  
  
  public static MembersInjector<GetSMSVerifyCodeFragment> create(Provider<PhoneNumberHistory> phoneNumberHistoryProvider, Provider<SendCodePresenter> sendCodePresenterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<SessionTracker> analyticsProvider) {  

      return new GetSMSVerifyCodeFragment_MembersInjector(phoneNumberHistoryProvider, sendCodePresenterProvider, enjoyLinkProvider, toasterProvider, eventBusProvider, analyticsProvider);
  }
  
  @Override
  public void injectMembers(GetSMSVerifyCodeFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.phoneNumberHistory = phoneNumberHistoryProvider.get();
    // If this provider is backed by SendCodePresenter_Factory, each injection yields a fresh
    // presenter instance.
    instance.sendCodePresenter = sendCodePresenterProvider.get();
    instance.enjoyLink = enjoyLinkProvider.get();
    instance.toaster = toasterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.analytics = analyticsProvider.get();
      }
}

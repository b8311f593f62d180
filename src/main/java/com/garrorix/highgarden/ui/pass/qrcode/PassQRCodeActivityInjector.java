/*
 * Fills the dependencies of the QR-code activity. The base-activity fields go through the shared
 * helper first, and then the presenter, toaster, router, pass service and analytics tracker are
 * assigned directly. Each field takes its value from get() on its provider at injection time. The
 * router and analytics providers are each read twice: once by the base helper and once for the
 * activity's own field.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.service.PassService;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassQRCodeActivityInjector implements MembersInjector<PassQRCodeActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<PassQRCodePresenter> presenterProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<PassService> passServiceProvider;

  /**
   * Assertions only run when they are enabled for the JVM, so in normal builds a null provider is
   * accepted here and only shows up when injection reads it.
   */
  public PassQRCodeActivityInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<PassQRCodePresenter> presenterProvider, Provider<Toaster> toasterProvider, Provider<PassService> passServiceProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert passServiceProvider != null;
    this.passServiceProvider = passServiceProvider;
  }

  public static MembersInjector<PassQRCodeActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<PassQRCodePresenter> presenterProvider, Provider<Toaster> toasterProvider, Provider<PassService> passServiceProvider) {
    return new PassQRCodeActivityInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, presenterProvider, toasterProvider, passServiceProvider);
  }

  @Override
  public void injectMembers(PassQRCodeActivity instance) {
    // Rejecting a null activity first means no provider is called and no partial injection takes
    // place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // A presenter is taken from its provider on each injection, so whether two activities share
    // one depends on how that provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.passService = passServiceProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
  }
}

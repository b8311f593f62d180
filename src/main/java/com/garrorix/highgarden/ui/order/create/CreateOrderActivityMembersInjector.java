/*
 * Dagger members injector that fills a CreateOrderActivity's injected fields from five providers.
 * The constructor or create stores the providers. injectMembers rejects null, then lets
 * BaseActivityMembersInjector set the analytics, API context and enjoy-link fields, and then
 * assigns presenter, toaster and router. It calls get on each provider at injection time, so every
 * injection asks the providers again.
 */
package com.garrorix.highgarden.ui.order.create;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderActivityMembersInjector
    implements MembersInjector<CreateOrderActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<CreateOrderPresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  public CreateOrderActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<CreateOrderPresenter> presenterProvider,
      Provider<Toaster> toasterProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored without any check.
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
  }

  public static MembersInjector<CreateOrderActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<CreateOrderPresenter> presenterProvider,
      Provider<Toaster> toasterProvider) {
    return new CreateOrderActivityMembersInjector(
        analyticsProvider, apiContextProvider, enjoyLinkProvider, presenterProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, through BaseActivityMembersInjector; this class's
    // own fields follow below.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
    // router comes from the same provider already passed to injectEnjoyLink, so get is called on
    // it a second time here.
    instance.router = enjoyLinkProvider.get();
  }
}

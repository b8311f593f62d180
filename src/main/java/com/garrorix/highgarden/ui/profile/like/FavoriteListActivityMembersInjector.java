/*
 * Dagger members injector for FavoriteListActivity that holds seven Providers. Each injectMembers
 * call first fills the three base activity fields through BaseActivityMembersInjector, then pulls
 * a bus, toaster, link router, dispatcher and presenter into the activity's own fields. Every
 * field gets the result of a separate get() call, so whether two fields or two injections share an
 * object depends only on how each provider is scoped.
 */
package com.garrorix.highgarden.ui.profile.like;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the base activity fields and then FavoriteListActivity's own fields.
 */
public final class FavoriteListActivityMembersInjector implements MembersInjector<FavoriteListActivity> {

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<FavoriteListPresenter> presenterProvider;

  public FavoriteListActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<Toaster> toasterProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<FavoriteListPresenter> presenterProvider) {
    // Null providers are rejected here only when assertions are enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shortcut to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<FavoriteListActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<Toaster> toasterProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<FavoriteListPresenter> presenterProvider) {
    return new FavoriteListActivityMembersInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        busProvider,
        toasterProvider,
        dispatcherProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteListActivity instance) {
    // A null instance fails with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // These fields are package-private in FavoriteListActivity, which is why this same-package
    // injector can assign them directly.
    instance.bus = busProvider.get();
    instance.toasts = toasterProvider.get();
    // enjoyLinkProvider is read twice, once for the base field and again here for resolver; the
    // two get() calls return the same object only if that provider is scoped.
    instance.resolver = enjoyLinkProvider.get();
    instance.taskScheduler = dispatcherProvider.get();
    // The presenter is whatever presenterProvider.get() returns at this moment, so a provider that
    // creates on each call gives each injected activity its own presenter.
    instance.presenter = presenterProvider.get();
  }
}

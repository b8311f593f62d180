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
 * Injects the base activity fields and then FavoriteListActivity's own fields. The provider names
 * do not match what they supply: imageLoaderProvider gives the Toaster, adapterProvider the
 * Dispatcher.
 */
public final class FavoriteListActivityMembersInjector implements MembersInjector<FavoriteListActivity> {

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> preferencesProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<Toaster> imageLoaderProvider;

  private final Provider<Dispatcher> adapterProvider;

  private final Provider<FavoriteListPresenter> presenterProvider;

  public FavoriteListActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> preferencesProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<Toaster> imageLoaderProvider,
      Provider<Dispatcher> adapterProvider,
      Provider<FavoriteListPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteListActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> preferencesProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<Toaster> imageLoaderProvider,
      Provider<Dispatcher> adapterProvider,
      Provider<FavoriteListPresenter> presenterProvider) {
    return new FavoriteListActivityMembersInjector(
        analyticsProvider,
        preferencesProvider,
        enjoyLinkProvider,
        busProvider,
        imageLoaderProvider,
        adapterProvider,
        presenterProvider);
  }

  /**
   * Base fields are injected first and then the activity's own fields. Each call reads every
   * provider's get() again.
   */
  @Override
  public void injectMembers(FavoriteListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, preferencesProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.bus = busProvider.get();
    instance.toasts = imageLoaderProvider.get();
    // enjoyLinkProvider is read a second time here. Whether resolver holds the same router as the
    // base field depends on that provider's scope.
    instance.resolver = enjoyLinkProvider.get();
    instance.taskScheduler = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}

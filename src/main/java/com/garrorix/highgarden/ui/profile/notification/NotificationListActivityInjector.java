/*
 * Fills the dependency fields of a NotificationListActivity from eight providers handed in at
 * construction. The constructor and create only store the providers, and no provider is asked for
 * a value until injectMembers runs. injectMembers first passes the analytics, API context and link
 * router providers to BaseActivityMembersInjector for the inherited fields. It then calls get on
 * each remaining provider and assigns the result straight to the activity's own fields, so every
 * call of injectMembers asks the providers again.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationListActivityInjector
    implements MembersInjector<NotificationListActivity> {
  private final Provider<SessionTracker> analytics;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouter;

  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  private final Provider<NotificationListPresenter> presenter;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Bus> bus;

  public NotificationListActivityInjector(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkRouter,
      Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences,
      Provider<NotificationListPresenter> presenter,
      Provider<Toaster> toasterProvider,
      Provider<Bus> bus) {
    // Each assert only runs when the JVM has assertions enabled; with them off, a null provider is
    // stored without complaint.
    assert analytics != null;
    this.analytics = analytics;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouter != null;
    this.enjoyLinkRouter = enjoyLinkRouter;
    assert context != null;
    this.context = context;
    assert sharedPreferences != null;
    this.sharedPreferences = sharedPreferences;
    assert presenter != null;
    this.presenter = presenter;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert bus != null;
    this.bus = bus;
  }

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<NotificationListActivity> create(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkRouter,
      Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences,
      Provider<NotificationListPresenter> presenter,
      Provider<Toaster> toasterProvider,
      Provider<Bus> bus) {
    return new NotificationListActivityInjector(
        analytics,
        apiContextProvider,
        enjoyLinkRouter,
        context,
        sharedPreferences,
        presenter,
        toasterProvider,
        bus);
  }

  @Override
  public void injectMembers(NotificationListActivity instance) {
    // A null activity is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go through the base-class helper, which receives the providers themselves
    // rather than their values.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouter);
    instance.context = context.get();
    instance.sharedPreferences = sharedPreferences.get();
    // enjoyLinkRouter is read a second time here for enjoyLinkHelper; whether this yields the same
    // object the base helper got depends on the provider's scope.
    instance.enjoyLinkHelper = enjoyLinkRouter.get();
    instance.presenter = presenter.get();
    instance.toaster = toasterProvider.get();
    instance.bus = bus.get();
  }
}

/*
 * Fills the three package-private fields of NotificationClickReceiver from Dagger providers that
 * are held from construction onward. Each injectMembers call asks every provider for a value and
 * writes it into the matching field. Whether the receiver gets a shared or a fresh object is
 * decided by how each provider is bound. A null receiver is refused with a NullPointerException
 * before any provider is asked.
 */
package com.garrorix.highgarden.core.push;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

public final class NotificationClickReceiverMembersInjector implements dagger.MembersInjector<NotificationClickReceiver> {
  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final javax.inject.Provider<SessionTracker> analyticsProvider;
  private final javax.inject.Provider<ApiContext> trackerProvider;

  public NotificationClickReceiverMembersInjector(javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider, javax.inject.Provider<SessionTracker> analyticsProvider, javax.inject.Provider<ApiContext> trackerProvider) {  
    // Java assert statements run only when assertions are enabled, so otherwise a null provider is
    // accepted here and fails later on first use.
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static dagger.MembersInjector<NotificationClickReceiver> create(javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider, javax.inject.Provider<SessionTracker> analyticsProvider, javax.inject.Provider<ApiContext> trackerProvider) {  
      return new NotificationClickReceiverMembersInjector(enjoyLinkProvider, analyticsProvider, trackerProvider);
  }

  @Override
  public void injectMembers(NotificationClickReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.enjoyLinkResolver = enjoyLinkProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.tracker = trackerProvider.get();
  }

}

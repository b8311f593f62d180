package com.garrorix.highgarden.core.push;

import com.garrorix.android.analytics.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

/**
 * Copies one value from each provider into NotificationClickReceiver's three fields.
 */
public final class NotificationClickReceiverMembersInjector implements b.b_2<NotificationClickReceiver> {
  private final javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider;
  private final javax.a.a_2<SessionTracker> analyticsProvider;
  private final javax.a.a_2<ApiContext> trackerProvider;

  public NotificationClickReceiverMembersInjector(javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider, javax.a.a_2<SessionTracker> analyticsProvider, javax.a.a_2<ApiContext> trackerProvider) {  
    // These asserts only check when assertions are enabled. Otherwise a null provider is stored
    // and fails later, in a().
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static b.b_2<NotificationClickReceiver> create(javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider, javax.a.a_2<SessionTracker> analyticsProvider, javax.a.a_2<ApiContext> trackerProvider) {  
      return new NotificationClickReceiverMembersInjector(enjoyLinkProvider, analyticsProvider, trackerProvider);
  }

  @Override
  public void a(NotificationClickReceiver instance) {  
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads every provider again, so each receiver gets whatever the providers return at
    // that moment.
    instance.enjoyLinkResolver = enjoyLinkProvider.b();
    instance.analytics = analyticsProvider.b();
    instance.tracker = trackerProvider.b();
  }

}

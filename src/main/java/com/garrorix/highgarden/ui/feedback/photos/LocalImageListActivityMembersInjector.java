/*
 * Injects a LocalImageListActivity. The analytics tracker, API context and link router go through
 * the BaseActivityMembersInjector helpers, while networkStatus and context are set directly on the
 * activity's own fields. Providers are held from construction and queried on each injectMembers
 * call, so whether an activity gets a fresh or shared instance depends on each provider's binding.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class LocalImageListActivityMembersInjector
  implements MembersInjector<LocalImageListActivity>
{
  private final Provider<SessionTracker> analyticsTracker;
  private final Provider<ApiContext> apiContext;
  private final Provider<EnjoyLinkRouter> enjoyLinkHandler;
  private final Provider<NetworkStatus> networkStatus;
  private final Provider<Context> context;

  public LocalImageListActivityMembersInjector(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> apiContext, Provider<EnjoyLinkRouter> enjoyLinkHandler, Provider<NetworkStatus> networkStatus, Provider<Context> context)
  {
    // Each assert checks for a null provider only when the JVM runs with assertions enabled.
    assert (analyticsTracker != null);
    this.analyticsTracker = analyticsTracker;
    assert (apiContext != null);
    this.apiContext = apiContext;
    assert (enjoyLinkHandler != null);
    this.enjoyLinkHandler = enjoyLinkHandler;
    assert (networkStatus != null);
    this.networkStatus = networkStatus;
    assert (context != null);
    this.context = context;
  }

  public static MembersInjector<LocalImageListActivity> create(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> apiContext, Provider<EnjoyLinkRouter> enjoyLinkHandler, Provider<NetworkStatus> networkStatus, Provider<Context> context)
  {
    return new LocalImageListActivityMembersInjector(analyticsTracker, apiContext, enjoyLinkHandler, networkStatus, context);
  }

  @Override
  public void injectMembers(LocalImageListActivity instance)
  {
    // A null target throws before any provider is queried.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The base-activity dependencies are set first, then the two fields declared for this
    // activity.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);
    BaseActivityMembersInjector.injectApiContext(instance, apiContext);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkHandler);
    instance.networkStatus = networkStatus.get();
    instance.context = context.get();
  }
}

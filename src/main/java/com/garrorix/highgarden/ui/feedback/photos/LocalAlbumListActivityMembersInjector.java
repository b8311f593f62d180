/*
 * Dagger members injector for LocalAlbumListActivity. It holds one Provider per dependency. On
 * injectMembers it passes the first three providers to the shared base-activity helpers and then
 * sets the activity's own context field. create is the static entry point that builds an injector
 * from the four providers.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

/**
 * Injects the base-activity members and the album screen's context, which loads the albums and
 * builds the album adapter.
 */
public final class LocalAlbumListActivityMembersInjector implements MembersInjector<LocalAlbumListActivity> {
  private final Provider<SessionTracker> analyticsTracker;
  private final Provider<ApiContext> apiContext;
  private final Provider<EnjoyLinkRouter> enjoyLinkHandler;
  private final Provider<Context> context;

  public LocalAlbumListActivityMembersInjector(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLinkHandler, Provider<Context> context) {
    this.analyticsTracker = analyticsTracker;
    this.apiContext = apiContext;
    this.enjoyLinkHandler = enjoyLinkHandler;
    this.context = context;
  }

  public static MembersInjector<LocalAlbumListActivity> create(Provider<SessionTracker> analyticsTracker,
      Provider<ApiContext> apiContext, Provider<EnjoyLinkRouter> enjoyLinkHandler, Provider<Context> context) {
    return new LocalAlbumListActivityMembersInjector(analyticsTracker, apiContext, enjoyLinkHandler, context);
  }

  @Override
  public void injectMembers(LocalAlbumListActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity fields go through the shared helpers, which receive the Provider itself
    // rather than a resolved value.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);
    BaseActivityMembersInjector.injectApiContext(instance, apiContext);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkHandler);
    // Unlike the base fields, context is resolved here with get() and stored on the activity as a
    // plain value.
    instance.context = context.get();
  }
}

/*
 * Dagger members injector that assigns a RestaurantPassContainer's router, tracker and icon
 * builder fields from three providers, with one get() per field per injection. Unlike the activity
 * injectors, it sets every field directly and uses no base-class helper.
 */
package com.garrorix.highgarden.ui.product;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantPassContainer_MembersInjector implements MembersInjector<RestaurantPassContainer> {
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<IconBuilder> iconBuilderProvider;

  public RestaurantPassContainer_MembersInjector(Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<SessionTracker> analyticsProvider, Provider<IconBuilder> iconBuilderProvider) {  
    // These null checks are assertions, active only when the runtime enables them.
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  public static MembersInjector<RestaurantPassContainer> create(Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<SessionTracker> analyticsProvider, Provider<IconBuilder> iconBuilderProvider) {  
      return new RestaurantPassContainer_MembersInjector(enjoyLinkProvider, analyticsProvider, iconBuilderProvider);
  }

  @Override
  public void injectMembers(RestaurantPassContainer instance) {
    // A null container is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider names differ from field names: enjoyLinkProvider fills enjoyLinkClient,
    // analyticsProvider fills analyticsTracker, and iconBuilderProvider fills imageLoader.
    instance.enjoyLinkClient = enjoyLinkProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
    instance.imageLoader = iconBuilderProvider.get();
  }
}

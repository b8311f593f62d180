package com.garrorix.highgarden.ui.restaurant;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.base.ui.Toaster;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

/**
 * Fills four fields of a RestaurantBasicInfoView from the providers given at construction.
 * Providers are read when a view is injected, not when this injector is built.
 */
public final class RestaurantBasicInfoViewMembersInjector
    implements b.b_2<RestaurantBasicInfoView> {
  private final javax.a.a_2<com.squareup.b.b_2>
      busProvider;

  private final javax.a.a_2<Toaster> settingsProvider;

  private final javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider;

  private final javax.a.a_2<IconBuilder> trackerProvider;

  public RestaurantBasicInfoViewMembersInjector(
      javax.a.a_2<com.squareup.b.b_2> busProvider,
      javax.a.a_2<Toaster> settingsProvider,
      javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider,
      javax.a.a_2<IconBuilder> trackerProvider) {
    // These asserts only run when assertions are enabled. With them off, a null provider is stored
    // and fails at the first injection.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static b.b_2<RestaurantBasicInfoView> create(
      javax.a.a_2<com.squareup.b.b_2> busProvider,
      javax.a.a_2<Toaster> settingsProvider,
      javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider,
      javax.a.a_2<IconBuilder> trackerProvider) {
    return new RestaurantBasicInfoViewMembersInjector(
        busProvider, settingsProvider, enjoyLinkProvider, trackerProvider);
  }

  @Override
  public void a(RestaurantBasicInfoView instance) {
    // Throws before any provider is called, so a null instance triggers no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = busProvider.b();
    instance.dividerHelper = settingsProvider.b();
    instance.enjoyLinkClient = enjoyLinkProvider.b();
    instance.imageLoader = trackerProvider.b();
  }

}

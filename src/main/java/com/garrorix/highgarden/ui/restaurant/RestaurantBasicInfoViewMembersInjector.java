/*
 * Fills the injectable fields of an already created RestaurantBasicInfoView from four providers:
 * the event bus, the toaster, the EnjoyLinkRouter and the IconBuilder. Construction only stores
 * the providers, and injectMembers resolves them again on each call. It must run before the view
 * reads those fields, which stay null until then.
 */
package com.garrorix.highgarden.ui.restaurant;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

public final class RestaurantBasicInfoViewMembersInjector
    implements dagger.MembersInjector<RestaurantBasicInfoView> {
  private final javax.inject.Provider<com.squareup.otto.Bus>
      busProvider;

  private final javax.inject.Provider<Toaster> toasterProvider;

  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final javax.inject.Provider<IconBuilder> iconBuilderProvider;

  /**
   * The asserts take effect only with Java assertions enabled; otherwise a null provider is stored
   * and surfaces as a NullPointerException inside injectMembers.
   */
  public RestaurantBasicInfoViewMembersInjector(
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<Toaster> toasterProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<IconBuilder> iconBuilderProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  public static dagger.MembersInjector<RestaurantBasicInfoView> create(
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<Toaster> toasterProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<IconBuilder> iconBuilderProvider) {
    return new RestaurantBasicInfoViewMembersInjector(
        busProvider, toasterProvider, enjoyLinkProvider, iconBuilderProvider);
  }

  @Override
  public void injectMembers(RestaurantBasicInfoView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private in RestaurantBasicInfoView.
    // The EnjoyLinkRouter goes into enjoyLinkClient and the IconBuilder into imageLoader.
    instance.bus = busProvider.get();
    instance.toaster = toasterProvider.get();
    instance.enjoyLinkClient = enjoyLinkProvider.get();
    instance.imageLoader = iconBuilderProvider.get();
  }

}

/*
 * Dagger Factory that makes a new RestaurantProductListCategoryAdapter on each get() call. It
 * passes in the EnjoyLinkRouter taken from linkRouterProvider at that moment, runs the members
 * injector on the adapter and returns it.
 */
package com.garrorix.highgarden.ui.category.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RestaurantProductListCategoryAdapterFactory implements
    Factory<RestaurantProductListCategoryAdapter> {

  private final MembersInjector<RestaurantProductListCategoryAdapter> membersInjector;

  private final Provider<EnjoyLinkRouter> linkRouterProvider;

  public RestaurantProductListCategoryAdapterFactory(
      MembersInjector<RestaurantProductListCategoryAdapter> membersInjector,
      Provider<EnjoyLinkRouter> linkRouterProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert linkRouterProvider != null;
    this.linkRouterProvider = linkRouterProvider;
  }

  @Override
  public RestaurantProductListCategoryAdapter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new RestaurantProductListCategoryAdapter(linkRouterProvider.get()));
  }

  /**
   * The static entry point does the same as calling the constructor with the same two arguments.
   */
  public static Factory<RestaurantProductListCategoryAdapter> create(
      MembersInjector<RestaurantProductListCategoryAdapter> membersInjector,
      Provider<EnjoyLinkRouter> linkRouterProvider) {
    return new RestaurantProductListCategoryAdapterFactory(membersInjector, linkRouterProvider);
  }
}

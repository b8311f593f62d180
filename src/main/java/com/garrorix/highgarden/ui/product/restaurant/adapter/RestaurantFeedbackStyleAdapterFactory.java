/*
 * Supplies RestaurantFeedbackStyleAdapter objects to Dagger. get() takes an EnjoyLinkRouter and an
 * IconBuilder from their providers and passes them to the adapter constructor, in that order. It
 * then runs the members injector on the new adapter. create() builds the factory from the same
 * three arguments.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RestaurantFeedbackStyleAdapterFactory
    implements Factory<RestaurantFeedbackStyleAdapter> {
  private final MembersInjector<RestaurantFeedbackStyleAdapter> membersInjector;

  private final Provider<EnjoyLinkRouter> enjoyLinkerProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  public RestaurantFeedbackStyleAdapterFactory(
      MembersInjector<RestaurantFeedbackStyleAdapter> membersInjector,
      Provider<EnjoyLinkRouter> enjoyLinkerProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert enjoyLinkerProvider != null;
    this.enjoyLinkerProvider = enjoyLinkerProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  @Override
  public RestaurantFeedbackStyleAdapter get() {
    // The providers are asked again on every get(), so separate adapters share instances only if
    // the providers return shared ones.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RestaurantFeedbackStyleAdapter(enjoyLinkerProvider.get(), iconBuilderProvider.get()));
  }

  public static Factory<RestaurantFeedbackStyleAdapter> create(
      MembersInjector<RestaurantFeedbackStyleAdapter> membersInjector,
      Provider<EnjoyLinkRouter> enjoyLinkerProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    return new RestaurantFeedbackStyleAdapterFactory(
        membersInjector, enjoyLinkerProvider, iconBuilderProvider);
  }
}

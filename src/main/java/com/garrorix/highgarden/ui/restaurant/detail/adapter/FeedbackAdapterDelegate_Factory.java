/*
 * Builds RestaurantFeedbackAdapterDelegate instances. Each call takes a fresh EnjoyLinkRouter and
 * IconBuilder from the stored providers and passes them to the constructor. It then runs the
 * members injector over the new object and returns it.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FeedbackAdapterDelegate_Factory implements Factory<RestaurantFeedbackAdapterDelegate> {
  private final MembersInjector<RestaurantFeedbackAdapterDelegate> membersInjector;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  public FeedbackAdapterDelegate_Factory(
      MembersInjector<RestaurantFeedbackAdapterDelegate> membersInjector,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    // Java asserts only run when assertions are enabled. Otherwise a null provider gets through
    // here and fails later with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  @Override
  public RestaurantFeedbackAdapterDelegate get() {
    // Constructor arguments come first and field injection second. injectMembers hands back the
    // same instance it was given, with its injectable fields filled in.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RestaurantFeedbackAdapterDelegate(
            enjoyLinkProvider.get(), iconBuilderProvider.get()));
  }

  /**
   * Takes the same steps as get(), so every call builds and injects a new delegate rather than
   * reusing one.
   */
  public RestaurantFeedbackAdapterDelegate createDelegate() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new RestaurantFeedbackAdapterDelegate(
            enjoyLinkProvider.get(), iconBuilderProvider.get()));
  }

  public static Factory<RestaurantFeedbackAdapterDelegate> create(
      MembersInjector<RestaurantFeedbackAdapterDelegate> membersInjector,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    return new FeedbackAdapterDelegate_Factory(
        membersInjector, enjoyLinkProvider, iconBuilderProvider);
  }
}

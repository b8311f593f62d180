/*
 * Supplies ArticleAdapter instances to Dagger through get(). Each call asks the activity and
 * EnjoyLinkRouter providers for values, builds the adapter with them, and finishes with member
 * injection. No adapter is cached between calls.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ArticleAdapterFactory implements Factory  {
  private final MembersInjector<ArticleAdapter> adapterProvider;

  private final Provider<RestaurantActivity> activityProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * The null checks here are Java asserts, so they only take effect when assertions are switched
   * on.
   */
  public ArticleAdapterFactory(MembersInjector<ArticleAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  /**
   * Member injection happens after construction, so ArticleAdapter's constructor sees its injected
   * fields still unset.
   */
  public ArticleAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new ArticleAdapter(activityProvider.get(), enjoyLinkProvider.get()));
  }
  public static Factory<ArticleAdapter> create(MembersInjector<ArticleAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new ArticleAdapterFactory(adapterProvider, activityProvider, enjoyLinkProvider);
  }

@Override
  public Object get() {
    return createAdapter();
  }
}

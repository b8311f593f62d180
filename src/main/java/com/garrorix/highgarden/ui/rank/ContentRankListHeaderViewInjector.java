/*
 * Injects a ContentRankListHeaderView's imageLoader and enjoyLinkRouter fields from the two
 * providers held since construction. create builds an injector from the same pair, and
 * injectMembers asks each provider with get() again on every call.
 */
package com.garrorix.highgarden.ui.rank;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContentRankListHeaderViewInjector implements MembersInjector<ContentRankListHeaderView> {
  private final Provider<IconBuilder> iconBuilderProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public ContentRankListHeaderViewInjector(Provider<IconBuilder> iconBuilderProvider,
        Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // These null checks are assertions, so they run only when assertions are enabled at run time;
    // otherwise a null provider is stored and fails at get().
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public static MembersInjector<ContentRankListHeaderView> create(Provider<IconBuilder> iconBuilderProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new ContentRankListHeaderViewInjector(iconBuilderProvider, enjoyLinkProvider);
  }

  @Override
  public void injectMembers(ContentRankListHeaderView instance) {
    // A null view is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = iconBuilderProvider.get();
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
  }

}

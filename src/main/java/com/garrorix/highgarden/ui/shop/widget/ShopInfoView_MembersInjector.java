package com.garrorix.highgarden.ui.shop.widget;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;

/**
 * Sets the two fields that render() depends on. Each injection asks both providers again.
 */
public final class ShopInfoView_MembersInjector implements MembersInjector<ShopInfoView> {
  private final javax.inject.Provider<IconBuilder> imageLoaderProvider;
  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  public ShopInfoView_MembersInjector(
      javax.inject.Provider<IconBuilder> imageLoaderProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
  }

  public static MembersInjector<ShopInfoView> create(
      javax.inject.Provider<IconBuilder> imageLoaderProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
    return new ShopInfoView_MembersInjector(imageLoaderProvider, enjoyLinkRouterProvider);
  }

  @Override
  public void injectMembers(ShopInfoView instance) {
    // Null is rejected with a message before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
    instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
  }
}

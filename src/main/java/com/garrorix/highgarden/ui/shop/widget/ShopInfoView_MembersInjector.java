/*
 * Fills ShopInfoView's two package-visible dependency fields, imageLoader and enjoyLinkRouter,
 * from the providers given to create or the constructor. injectMembers rejects a null target with
 * a NullPointerException. Otherwise it calls each provider's get() on every injection, so whether
 * two views share an instance depends on how the providers are scoped.
 */
package com.garrorix.highgarden.ui.shop.widget;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;

public final class ShopInfoView_MembersInjector implements MembersInjector<ShopInfoView> {
  private final javax.inject.Provider<IconBuilder> iconBuilderProvider;
  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  public ShopInfoView_MembersInjector(
      javax.inject.Provider<IconBuilder> iconBuilderProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
  }

  public static MembersInjector<ShopInfoView> create(
      javax.inject.Provider<IconBuilder> iconBuilderProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
    return new ShopInfoView_MembersInjector(iconBuilderProvider, enjoyLinkRouterProvider);
  }

  @Override
  public void injectMembers(ShopInfoView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = iconBuilderProvider.get();
    instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
  }
}

/*
 * Dagger Factory that, on each get() call, reads a Context and an EnjoyLinkRouter from their
 * providers, builds a new ProductListCategoryAdapter from them, runs the members injector on it
 * and returns it. The providers are asked at get() time, not in the constructor, so each adapter
 * receives whatever instances the providers supply at that moment.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProductListCategoryAdapterFactory implements Factory<ProductListCategoryAdapter> {

  private final MembersInjector<ProductListCategoryAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> linkRouterProvider;

  public ProductListCategoryAdapterFactory(MembersInjector<ProductListCategoryAdapter> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> linkRouterProvider) {
    // These non-null checks on all three arguments run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert linkRouterProvider != null;
    this.linkRouterProvider = linkRouterProvider;
  }

  @Override
  public ProductListCategoryAdapter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new ProductListCategoryAdapter(contextProvider.get(), linkRouterProvider.get()));
  }

  /**
   * The static entry point does the same as calling the constructor with these three arguments.
   */
  public static Factory<ProductListCategoryAdapter> create(
      MembersInjector<ProductListCategoryAdapter> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> linkRouterProvider) {
    return new ProductListCategoryAdapterFactory(membersInjector, contextProvider, linkRouterProvider);
  }
}

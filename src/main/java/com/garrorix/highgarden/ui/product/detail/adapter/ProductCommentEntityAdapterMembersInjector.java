/*
 * Dagger members injector that sets the inflater, linkRouter and iconBuilder fields of a
 * ProductCommentEntityAdapter. The three providers are captured once, at construction. Each
 * injectMembers call reads every provider again, so repeated injection can hand the adapter new
 * objects if the providers are unscoped.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import javax.inject.Provider;

public final class ProductCommentEntityAdapterMembersInjector implements MembersInjector<ProductCommentEntityAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<EnjoyLinkRouter> linkRouterProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  /**
   * These asserts are skipped unless assertions are enabled. In that case a null provider surfaces
   * only later, when get is called on it.
   */
  public ProductCommentEntityAdapterMembersInjector(Provider<LayoutInflater> inflaterProvider, Provider<EnjoyLinkRouter> linkRouterProvider, Provider<IconBuilder> iconBuilderProvider) {
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert linkRouterProvider != null;
    this.linkRouterProvider = linkRouterProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  @Override
  public void injectMembers(ProductCommentEntityAdapter instance) {
    // The explicit check throws with a clear message before any provider is queried, so no
    // provider work is done for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inflater = inflaterProvider.get();
    instance.linkRouter = linkRouterProvider.get();
    instance.iconBuilder = iconBuilderProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ProductCommentEntityAdapter> create(Provider<LayoutInflater> inflaterProvider, Provider<EnjoyLinkRouter> linkRouterProvider, Provider<IconBuilder> iconBuilderProvider) {
    return new ProductCommentEntityAdapterMembersInjector(inflaterProvider, linkRouterProvider, iconBuilderProvider);
  }
}

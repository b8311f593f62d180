/*
 * Supplies a StyleAdapterFactory for restaurant product styles. It reads a set of adapter
 * delegates from another provider and passes that set to the module, which registers each delegate
 * on a new factory.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.support.v7.widget.RecyclerView;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideStyleAdapterFactory implements Factory<StyleAdapterFactory<RestaurantProductStyleModel, RecyclerView.ViewHolder>> {
  private final ProductDetailModule module;

  /**
   * Read only inside get(), so the set is requested anew for each factory built.
   */
  private final Provider<Set<AdapterDelegate>> styleSetProvider;

  public ProvideStyleAdapterFactory(ProductDetailModule module, Provider<Set<AdapterDelegate>> styleSetProvider) {
    assert module != null;
    this.module = module;
    assert styleSetProvider != null;
    this.styleSetProvider = styleSetProvider;
  }

  @Override
  public StyleAdapterFactory<RestaurantProductStyleModel, RecyclerView.ViewHolder> get() {
    // Every call produces a separate factory; a null return from the module throws a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideDelegateAdapter(styleSetProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StyleAdapterFactory<RestaurantProductStyleModel, RecyclerView.ViewHolder>> create(ProductDetailModule module, Provider<Set<AdapterDelegate>> styleSetProvider) {
    return new ProvideStyleAdapterFactory(module, styleSetProvider);
  }
}

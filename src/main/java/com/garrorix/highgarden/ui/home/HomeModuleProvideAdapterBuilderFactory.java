/*
 * Dagger Factory that gets the current delegate set from its provider and passes it to
 * HomeModule.provideAdapterBuilder.
 */
package com.garrorix.highgarden.ui.home;

import java.util.Set;

import javax.inject.Provider;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import android.support.v7.widget.RecyclerView;

import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModuleProvideAdapterBuilderFactory implements Factory<StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder>> {
  private final HomeModule module;
  private final Provider<Set<AdapterDelegate>> items;

  public HomeModuleProvideAdapterBuilderFactory(HomeModule module, Provider<Set<AdapterDelegate>> items) {
    // The asserts only check for null constructor arguments when assertions are enabled at
    // runtime.
    assert module != null;
    this.module = module;
    assert items != null;
    this.items = items;
  }

  @Override
  public StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder> get() {
    // Each call gets the set again and builds a new StyleAdapterFactory; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapterBuilder(items.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder>> create(HomeModule module, Provider<Set<AdapterDelegate>> items) {
    return new HomeModuleProvideAdapterBuilderFactory(module, items);
  }
}

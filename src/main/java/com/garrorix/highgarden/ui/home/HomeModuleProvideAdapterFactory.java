/*
 * Dagger Factory that builds a HomeStyledAdapter through HomeModule.provideHomeAdapter. It takes
 * its adapter builder and its Context from two providers.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModuleProvideAdapterFactory implements Factory<HomeStyledAdapter> {
  private final HomeModule module;
  private final Provider<StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder>> adapterBuilder;
  private final Provider<Context> context;

  public HomeModuleProvideAdapterFactory(HomeModule module, Provider<StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder>> adapterBuilder, Provider<Context> context) {
    // The asserts check for null constructor arguments only when assertions are enabled at
    // runtime.
    assert module != null;
    this.module = module;
    assert adapterBuilder != null;
    this.adapterBuilder = adapterBuilder;
    assert context != null;
    this.context = context;
  }

  @Override
  public HomeStyledAdapter get() {
    // Each call gets a builder and a Context from their providers before building. If the builder
    // provider is a HomeModuleProvideAdapterBuilderFactory, that means a new delegate-filled
    // factory per adapter. A null adapter from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeAdapter(adapterBuilder.get(), context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeStyledAdapter> create(HomeModule module, Provider<StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder>> adapterBuilder, Provider<Context> context) {
    return new HomeModuleProvideAdapterFactory(module, adapterBuilder, context);
  }
}

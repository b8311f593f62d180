/*
 * Dagger factory that builds a SearchProductAdapter. get() pulls a StyleAdapterFactory and a
 * LayoutInflater from their providers and passes both to SearchModule.provideSearchProductAdapter,
 * which creates a new adapter on each call. A null result makes Preconditions.checkNotNull throw.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.search.SearchProductStyleModel;

import javax.inject.Provider;

public final class ProvideSearchProductAdapterFactory implements Factory<SearchProductAdapter> {
  private final SearchModule module;

  private final Provider<StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder>> adapterFactoryProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ProvideSearchProductAdapterFactory(
      SearchModule module, 
      Provider<StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder>> adapterFactoryProvider, 
      Provider<LayoutInflater> inflaterProvider) {  
    // These asserts run only with assertions enabled; a null provider otherwise fails when get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert adapterFactoryProvider != null;
    this.adapterFactoryProvider = adapterFactoryProvider;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public SearchProductAdapter get() {  
    // The adapter factory is resolved before the inflater, matching the module method's parameter
    // order, and both are fetched fresh on every get().
    return Preconditions.checkNotNull(
        module.provideSearchProductAdapter(adapterFactoryProvider.get(), inflaterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchProductAdapter> create(
      SearchModule module, 
      Provider<StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder>> adapterFactoryProvider, 
      Provider<LayoutInflater> inflaterProvider) {  
      return new ProvideSearchProductAdapterFactory(module, adapterFactoryProvider, inflaterProvider);
  }
}

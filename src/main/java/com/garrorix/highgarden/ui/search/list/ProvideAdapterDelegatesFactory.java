/*
 * Dagger factory that builds the StyleAdapterFactory for search product rows. get() pulls the
 * current set of AdapterDelegates from its provider and hands it to
 * SearchModule.provideAdapterDelegates. Each get() asks the provider and runs the module method
 * again, so this class holds no instance between calls. A null result makes
 * Preconditions.checkNotNull throw.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.search.SearchProductStyleModel;

import java.util.Set;

import javax.inject.Provider;

public final class ProvideAdapterDelegatesFactory implements Factory<StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder>> {
  private final SearchModule module;

  private final Provider<Set<AdapterDelegate>> delegatesProvider;

  public ProvideAdapterDelegatesFactory(SearchModule module, Provider<Set<AdapterDelegate>> delegatesProvider) {
    // The asserts act only when assertions are enabled; otherwise a null module shows up later as
    // an exception inside get().
    assert module != null;
    this.module = module;
    assert delegatesProvider != null;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder> get() {  
    return Preconditions.checkNotNull(
        module.provideAdapterDelegates(delegatesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder>> create(SearchModule module, Provider<Set<AdapterDelegate>> delegatesProvider) {  
      return new ProvideAdapterDelegatesFactory(module, delegatesProvider);
  }
}

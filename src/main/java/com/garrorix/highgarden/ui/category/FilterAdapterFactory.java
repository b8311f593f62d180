/*
 * Supplies the filter list's StyleAdapterFactory by calling CategoryModule.provideFilterAdapter
 * with the delegate set from adapterSetProvider. It does this on every get and caches nothing, so
 * each get returns a newly built factory.
 */
package com.garrorix.highgarden.ui.category;

import android.support.v7.widget.RecyclerView;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.category.FilterListStyledModel;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterAdapterFactory implements Factory<StyleAdapterFactory<FilterListStyledModel, RecyclerView.ViewHolder>> {
  private final CategoryModule module;

  private final Provider<Set<AdapterDelegate>> adapterSetProvider;

  public FilterAdapterFactory(CategoryModule module, Provider<Set<AdapterDelegate>> adapterSetProvider) {  
    assert module != null;
    this.module = module;
    assert adapterSetProvider != null;
    this.adapterSetProvider = adapterSetProvider;
  }

  /**
   * checkNotNull turns a null module result into a NullPointerException with the given message.
   * provideFilterAdapter, as shown, always returns a new object.
   */
  @Override
  public StyleAdapterFactory<FilterListStyledModel, RecyclerView.ViewHolder> get() {  
    return Preconditions.checkNotNull(module.provideFilterAdapter(adapterSetProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StyleAdapterFactory<FilterListStyledModel, RecyclerView.ViewHolder>> create(CategoryModule module, Provider<Set<AdapterDelegate>> adapterSetProvider) {  
    return new FilterAdapterFactory(module, adapterSetProvider);
  }
}

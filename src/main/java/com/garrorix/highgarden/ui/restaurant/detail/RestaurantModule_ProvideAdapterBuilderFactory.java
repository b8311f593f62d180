/*
 * Produces the adapter style factory by reading the delegate set from its provider and passing it
 * to the module's provideAdapterBuilder. Each get repeats both steps, so each call returns a new
 * factory filled from the set the provider returns at that moment. A null result is rejected with
 * a NullPointerException.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;

import java.util.Set;

import javax.inject.Provider;

public final class RestaurantModule_ProvideAdapterBuilderFactory implements Factory<StyleAdapterFactory<RestaurantStyledModel, RecyclerView.ViewHolder>> {
  private final RestaurantModule module;

  private final Provider<Set<AdapterDelegate>> setProvider;

  public RestaurantModule_ProvideAdapterBuilderFactory(RestaurantModule module, Provider<Set<AdapterDelegate>> setProvider) {  
    // These null checks apply only with assertions enabled.
    assert module != null;
    this.module = module;
    assert setProvider != null;
    this.setProvider = setProvider;
  }

  @Override
  public StyleAdapterFactory<RestaurantStyledModel, RecyclerView.ViewHolder> get() {  
    return Preconditions.checkNotNull(module.provideAdapterBuilder(setProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StyleAdapterFactory<RestaurantStyledModel, RecyclerView.ViewHolder>> create(RestaurantModule module, Provider<Set<AdapterDelegate>> setProvider) {  
    return new RestaurantModule_ProvideAdapterBuilderFactory(module, setProvider);
  }
}

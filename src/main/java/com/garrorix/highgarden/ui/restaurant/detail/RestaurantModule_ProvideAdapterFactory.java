/*
 * Builds a RestaurantAdapter on each get by fetching the style adapter factory and then the
 * activity from their providers and passing both to the module's provideAdapter. A null return
 * from the module becomes a NullPointerException with a message. Nothing is cached, so each call
 * yields a new adapter.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;

import javax.inject.Provider;

public final class RestaurantModule_ProvideAdapterFactory implements Factory<RestaurantAdapter> {
  private final RestaurantModule module;

  /**
   * If this provider is unscoped, each adapter also gets its own freshly built style factory.
   */
  private final Provider<StyleAdapterFactory<RestaurantStyledModel, RecyclerView.ViewHolder>> adapterBuilderProvider;

  private final Provider<RestaurantActivity> activityProvider;

  public RestaurantModule_ProvideAdapterFactory(
      RestaurantModule module, 
      Provider<StyleAdapterFactory<RestaurantStyledModel, RecyclerView.ViewHolder>> adapterBuilderProvider, 
      Provider<RestaurantActivity> activityProvider) {  
    // These null checks apply only with assertions enabled.
    assert module != null;
    this.module = module;
    assert adapterBuilderProvider != null;
    this.adapterBuilderProvider = adapterBuilderProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RestaurantAdapter get() {  
    return Preconditions.checkNotNull(module.provideAdapter(adapterBuilderProvider.get(), activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestaurantAdapter> create(
      RestaurantModule module, 
      Provider<StyleAdapterFactory<RestaurantStyledModel, RecyclerView.ViewHolder>> adapterBuilderProvider, 
      Provider<RestaurantActivity> activityProvider) {  
    return new RestaurantModule_ProvideAdapterFactory(module, adapterBuilderProvider, activityProvider);
  }
}

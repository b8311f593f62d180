/*
 * Hands out the module's activity on each get, throwing a NullPointerException with a message if
 * the module returns null.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantModule_ProvideActivityFactory implements Factory<RestaurantActivity> {
  private final RestaurantModule module;

  public RestaurantModule_ProvideActivityFactory(RestaurantModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RestaurantActivity get() {  
    // Nothing is cached, so each call asks the module again.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestaurantActivity> create(RestaurantModule module) {  
    return new RestaurantModule_ProvideActivityFactory(module);
  }
}

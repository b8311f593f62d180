/*
 * Dagger Factory that returns the RecyclerView held by a HomeModule.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModuleProvideRecyclerViewFactory implements Factory<RecyclerView> {
  private final HomeModule module;

  public HomeModuleProvideRecyclerViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView get() {
    // checkNotNull throws a NullPointerException with this message if the module's RecyclerView is
    // null.
    return Preconditions.checkNotNull(module.getRecyclerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView> create(HomeModule module) {
    return new HomeModuleProvideRecyclerViewFactory(module);
  }
}

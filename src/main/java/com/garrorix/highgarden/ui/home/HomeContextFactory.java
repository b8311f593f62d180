/*
 * Dagger Factory that returns the Context held by a HomeActivityModule.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeContextFactory implements Factory<Context> {
  private final HomeActivityModule module;

  public HomeContextFactory(HomeActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(HomeActivityModule module) {
    return new HomeContextFactory(module);
  }
}

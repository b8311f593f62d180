/*
 * Dagger factory that supplies the search screen's Context by calling SearchModule.provideContext
 * on each get(), and throws through Preconditions.checkNotNull if that returns null.
 */
package com.garrorix.highgarden.ui.search.list;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory<Context> {
  private final SearchModule module;

  public ProvideContextFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.provideContext(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<Context> create(SearchModule module) {  
      return new ProvideContextFactory(module);
  }
}

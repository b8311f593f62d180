/*
 * Dagger factory that supplies a LayoutInflater by calling SearchModule.provideLayoutInflater on
 * each get(), and throws through Preconditions.checkNotNull if that returns null.
 */
package com.garrorix.highgarden.ui.search.list;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final SearchModule module;

  public ProvideLayoutInflaterFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LayoutInflater get() {  
    // The module asks its Activity for the inflater on every call.
    return Preconditions.checkNotNull(
        module.provideLayoutInflater(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(SearchModule module) {  
      return new ProvideLayoutInflaterFactory(module);
  }
}

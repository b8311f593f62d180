/*
 * Supplies the Context held by a ContextModule. It reads the module again on every get call and
 * throws a NullPointerException with the given message if the module returns null.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final ContextModule module;

  public ContextFactory(ContextModule module) {  
    // The assert runs only when assertions are enabled. Otherwise a null module is stored, and the
    // failure surfaces at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Context> create(ContextModule module) {  
    return new ContextFactory(module);
  }
}

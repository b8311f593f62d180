/*
 * Dagger factory exposing the WebController held by a HybridModule; each get() reads
 * module.getBridge() and turns a null result into a NullPointerException carrying the @Provides
 * message.
 */
package com.garrorix.highgarden.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridModuleBridgeFactory implements Factory<WebController> {
  private final HybridModule module;

  public HybridModuleBridgeFactory(HybridModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public WebController get() {  
    return Preconditions.checkNotNull(
        module.getBridge(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebController> create(HybridModule module) {  
    return new HybridModuleBridgeFactory(module);
  }
}

/*
 * Wraps HybridModule.toNavigator as a Factory. Each get() takes the current WebController from its
 * provider, lets the module turn it into a Navigator, and rejects a null result with a
 * NullPointerException. The same module object serves every call, and nothing is cached here.
 */
package com.garrorix.highgarden.ui.web;

import com.garrorix.highgarden.ui.web.bridge.NavigationBridge.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridModuleNavigatorFactory implements Factory<Navigator> {
  private final HybridModule module;
  private final Provider<WebController> bridgeProvider;

  public HybridModuleNavigatorFactory(
      HybridModule module,
      Provider<WebController> bridgeProvider) {  
    assert module != null;
    this.module = module;
    assert bridgeProvider != null;
    this.bridgeProvider = bridgeProvider;
  }

  @Override 
  public Navigator get() {  
    // checkNotNull returns its argument unchanged when it is not null.
    return Preconditions.checkNotNull(
        module.toNavigator(bridgeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(
      HybridModule module,
      Provider<WebController> bridgeProvider) {  
    return new HybridModuleNavigatorFactory(module, bridgeProvider);
  }
}

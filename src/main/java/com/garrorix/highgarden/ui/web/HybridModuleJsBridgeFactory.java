/*
 * Dagger factory that builds a JsBridge by asking its providers for the controller, the
 * JsBridgeHandler and the MethodProcessor set, then passing them to HybridModule.createJsBridge.
 * Nothing is cached here, so each get() builds a new JsBridge from fresh provider values. A null
 * result from the module becomes a NullPointerException.
 */
package com.garrorix.highgarden.ui.web;

import com.garrorix.android.core.api.JsBridge;
import com.garrorix.android.core.api.JsBridge.JsBridgeHandler;
import com.garrorix.android.core.api.MethodProcessor;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridModuleJsBridgeFactory implements Factory<JsBridge> {
  private final HybridModule module;
  private final Provider<WebController> bridgeProvider;
  private final Provider<JsBridgeHandler> jsBridgeHandlerProvider;
  private final Provider<Set<MethodProcessor>> jsInterfacesProvider;

  /**
   * As in the other factories, these null checks run only with JVM assertions enabled.
   */
  public HybridModuleJsBridgeFactory(
      HybridModule module,
      Provider<WebController> bridgeProvider,
      Provider<JsBridgeHandler> jsBridgeHandlerProvider,
      Provider<Set<MethodProcessor>> jsInterfacesProvider) {  
    assert module != null;
    this.module = module;
    assert bridgeProvider != null;
    this.bridgeProvider = bridgeProvider;
    assert jsBridgeHandlerProvider != null;
    this.jsBridgeHandlerProvider = jsBridgeHandlerProvider;
    assert jsInterfacesProvider != null;
    this.jsInterfacesProvider = jsInterfacesProvider;
  }

  @Override 
  public JsBridge get() {  
    // Providers are read in argument order (controller, handler, processors), so one that throws
    // stops creation before createJsBridge runs.
    return Preconditions.checkNotNull(
        module.createJsBridge(bridgeProvider.get(), jsBridgeHandlerProvider.get(), jsInterfacesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsBridge> create(
      HybridModule module,
      Provider<WebController> bridgeProvider,
      Provider<JsBridgeHandler> jsBridgeHandlerProvider,
      Provider<Set<MethodProcessor>> jsInterfacesProvider) {  
    return new HybridModuleJsBridgeFactory(module, bridgeProvider, jsBridgeHandlerProvider, jsInterfacesProvider);
  }
}

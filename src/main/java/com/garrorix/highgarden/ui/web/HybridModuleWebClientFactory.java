package com.garrorix.highgarden.ui.web;

import com.garrorix.android.core.api.JsBridge;
import com.garrorix.android.core.api.JsBridge.JsBridgeHandler;
import com.garrorix.android.core.api.MethodProcessor;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridModuleWebClientFactory implements Factory<JsBridge> {
  private final HybridModule module;
  private final Provider<WebController> bridgeProvider;
  private final Provider<JsBridgeHandler> jsBridgeProvider;
  private final Provider<Set<MethodProcessor>> jsInterfacesProvider;

  public HybridModuleWebClientFactory(
      HybridModule module,
      Provider<WebController> bridgeProvider,
      Provider<JsBridgeHandler> jsBridgeProvider,
      Provider<Set<MethodProcessor>> jsInterfacesProvider) {  
    assert module != null;
    this.module = module;
    assert bridgeProvider != null;
    this.bridgeProvider = bridgeProvider;
    assert jsBridgeProvider != null;
    this.jsBridgeProvider = jsBridgeProvider;
    assert jsInterfacesProvider != null;
    this.jsInterfacesProvider = jsInterfacesProvider;
  }

  @Override 
  public JsBridge get() {  
    return Preconditions.checkNotNull(
        module.createWebClient(bridgeProvider.get(), jsBridgeProvider.get(), jsInterfacesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsBridge> create(
      HybridModule module,
      Provider<WebController> bridgeProvider,
      Provider<JsBridgeHandler> jsBridgeProvider,
      Provider<Set<MethodProcessor>> jsInterfacesProvider) {  
    return new HybridModuleWebClientFactory(module, bridgeProvider, jsBridgeProvider, jsInterfacesProvider);
  }
}

/*
 * Adapts HybridModule.createJsBridgeHandler to Dagger's Factory. The module instance is stored
 * directly, while the WebController, SessionTracker and UserSession come from providers queried on
 * every get(). The handler the module returns is passed through unchanged, but a null result
 * becomes a NullPointerException carrying the message shown, so users of this binding never
 * receive null.
 */
package com.garrorix.highgarden.ui.web;

import com.garrorix.android.core.api.JsBridge.JsBridgeHandler;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridModuleJsBridgeHandlerFactory implements Factory<JsBridgeHandler> {
  private final HybridModule module;
  private final Provider<WebController> bridgeProvider;
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<UserSession> userSessionProvider;

  public HybridModuleJsBridgeHandlerFactory(
      HybridModule module,
      Provider<WebController> bridgeProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider) {  
    // These asserts check arguments only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert bridgeProvider != null;
    this.bridgeProvider = bridgeProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override 
  public JsBridgeHandler get() {  
    // Whether calls share one handler depends only on the module method; this factory caches
    // nothing.
    return Preconditions.checkNotNull(
        module.createJsBridgeHandler(bridgeProvider.get(), analyticsProvider.get(), userSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsBridgeHandler> create(
      HybridModule module,
      Provider<WebController> bridgeProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider) {  
    return new HybridModuleJsBridgeHandlerFactory(module, bridgeProvider, analyticsProvider, userSessionProvider);
  }
}

/*
 * Wraps HybridModule.toPaymentLauncher as a Factory: each get() fetches a WebController, asks the
 * module for a PaymentLauncher and returns it, throwing NullPointerException instead of returning
 * null.
 */
package com.garrorix.highgarden.ui.web;

import com.garrorix.highgarden.ui.web.bridge.PaymentBridge.PaymentLauncher;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridModulePaymentLauncherFactory implements Factory<PaymentLauncher> {
  private final HybridModule module;
  private final Provider<WebController> bridgeProvider;

  public HybridModulePaymentLauncherFactory(
    HybridModule module,
    Provider<WebController> bridgeProvider) {  
    assert module != null;
    this.module = module;
    assert bridgeProvider != null;
    this.bridgeProvider = bridgeProvider;
  }

  @Override 
  public PaymentLauncher get() {  
    return Preconditions.checkNotNull(
      module.toPaymentLauncher(bridgeProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create adds no checks of its own; the constructor's asserts apply only when assertions are
   * enabled.
   */
  public static Factory<PaymentLauncher> create(
    HybridModule module,
    Provider<WebController> bridgeProvider) {  
    return new HybridModulePaymentLauncherFactory(module, bridgeProvider);
  }
}

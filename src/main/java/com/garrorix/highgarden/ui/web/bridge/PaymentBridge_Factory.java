/*
 * Creates PaymentBridge instances for injection. Every get call obtains a PaymentClient and a
 * PaymentLauncher from their providers, constructs a new bridge with them and runs the members
 * injector over it before returning it.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.ui.web.bridge.PaymentBridge.PaymentLauncher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PaymentBridge_Factory implements Factory<PaymentBridge> {
  private final MembersInjector<PaymentBridge> membersInjector;
  private final Provider<PaymentClient> paymentServiceProvider;
  private final Provider<PaymentLauncher> launcherProvider;

  public PaymentBridge_Factory(
      MembersInjector<PaymentBridge> membersInjector,
      Provider<PaymentClient> paymentServiceProvider,
      Provider<PaymentLauncher> launcherProvider) {
    // Each assert guards against a null argument only when assertions are enabled; with assertions
    // off the fields are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public PaymentBridge get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PaymentBridge(paymentServiceProvider.get(), launcherProvider.get()));
  }

  /**
   * Static shortcut that returns a new factory typed as the Factory interface.
   */
  public static Factory<PaymentBridge> create(
      MembersInjector<PaymentBridge> membersInjector,
      Provider<PaymentClient> paymentServiceProvider,
      Provider<PaymentLauncher> launcherProvider) {
    return new PaymentBridge_Factory(membersInjector, paymentServiceProvider, launcherProvider);
  }
}

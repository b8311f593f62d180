/*
 * Produces a PayAnalyticsTracker on each get by fetching a SessionTracker from its provider and
 * passing it to PaymentModule.provideAnalyticsTracker. The module and provider are fixed at
 * construction, and the static create simply calls the constructor.
 */
package com.garrorix.highgarden.ui.order.payment;

import com.garrorix.highgarden.core.analytics.SessionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentModuleAnalyticsFactory implements Factory<PayAnalyticsTracker> {
  private final PaymentModule module;
  private final Provider<SessionTracker> analyticsProvider;
  public PaymentModuleAnalyticsFactory(
      PaymentModule module,
      Provider<SessionTracker> analyticsProvider) {  
      assert module != null;
      this.module = module;
      assert analyticsProvider != null;
      this.analyticsProvider = analyticsProvider;
  }
  @Override
  public PayAnalyticsTracker get() {  
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(module.provideAnalyticsTracker(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayAnalyticsTracker> create(
      PaymentModule module,
      Provider<SessionTracker> analyticsProvider) {  
      return new PaymentModuleAnalyticsFactory(module, analyticsProvider);
  }

}

/*
 * Supplies a LayoutInflater on each get by asking PaymentModule.provideLayoutInflater, which reads
 * it from the module's activity.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModuleLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final PaymentModule module;
  public PaymentModuleLayoutInflaterFactory(
      PaymentModule module) {  
      assert module != null;
      this.module = module;
  }
  @Override
  public LayoutInflater get() {  
    // If the activity returns no inflater, checkNotNull throws with this message rather than
    // returning null.
    return Preconditions.checkNotNull(module.provideLayoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(
      PaymentModule module) {
    return new PaymentModuleLayoutInflaterFactory(module);
  }

}

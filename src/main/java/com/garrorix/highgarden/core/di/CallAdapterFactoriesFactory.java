/*
 * Supplies Dagger with the list of Retrofit call adapter factories from RetrofitFactories,
 * throwing a NullPointerException if that list is null.
 */
package com.garrorix.highgarden.core.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.CallAdapter;

public final class CallAdapterFactoriesFactory implements Factory<List<CallAdapter.Factory>> {
  private static final CallAdapterFactoriesFactory INSTANCE = new CallAdapterFactoriesFactory();

  @Override
  public List<CallAdapter.Factory> get() {
    return Preconditions.checkNotNull(
        RetrofitFactories.getRxCallAdapterFactories(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same stateless singleton every time, and its get() builds a fresh list on each
   * call.
   */
  public static Factory<List<CallAdapter.Factory>> getInstance() {
    return INSTANCE;
  }
}

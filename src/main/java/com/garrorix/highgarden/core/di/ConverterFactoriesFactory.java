/*
 * Supplies Dagger with Retrofit converter factories built from a provided Context and Gson, reads
 * both providers again on every get(), and throws a NullPointerException if the list is null.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Converter;

public final class ConverterFactoriesFactory implements Factory<List<Converter.Factory>> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public ConverterFactoriesFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // Enforced only when assertions are enabled. With them off, a null provider is stored and
    // shows up as a NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public List<Converter.Factory> get() {
    return Preconditions.checkNotNull(
        RetrofitFactories.getConverterFactories(contextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Converter.Factory>> create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ConverterFactoriesFactory(contextProvider, gsonProvider);
  }
}

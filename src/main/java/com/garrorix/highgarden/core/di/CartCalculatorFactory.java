/*
 * Builds a CartCalculator for Dagger by taking a Context, FileDownloader, Gson and ScriptEngine
 * from their providers and passing them to AppModule.provideCartCalculator. The providers are
 * stored at construction and read only inside get(), so each get() call asks every provider again
 * and calls the module method again. A null result raises a NullPointerException.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.android.network2.FileDownloader;
import com.garrorix.highgarden.core.script.ScriptEngine;
import com.garrorix.highgarden.ui.cart.CartCalculator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartCalculatorFactory implements Factory<CartCalculator> {
  private final Provider<Context> contextProvider;
  private final Provider<FileDownloader> downloaderProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ScriptEngine> engineProvider;

  public CartCalculatorFactory(
      Provider<Context> contextProvider,
      Provider<FileDownloader> downloaderProvider,
      Provider<Gson> gsonProvider,
      Provider<ScriptEngine> engineProvider) {
    // These checks run only when assertions are enabled. With them off, a null provider is
    // accepted here and fails later with a NullPointerException when get() dereferences it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert engineProvider != null;
    this.engineProvider = engineProvider;
  }

  @Override
  public CartCalculator get() {
    return Preconditions.checkNotNull(
        AppModule.provideCartCalculator(
            contextProvider.get(),
            downloaderProvider.get(),
            gsonProvider.get(),
            engineProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same work as the constructor.
   */
  public static Factory<CartCalculator> create(
      Provider<Context> contextProvider,
      Provider<FileDownloader> downloaderProvider,
      Provider<Gson> gsonProvider,
      Provider<ScriptEngine> engineProvider) {
    return new CartCalculatorFactory(contextProvider, downloaderProvider, gsonProvider, engineProvider);
  }
}

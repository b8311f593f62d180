/*
 * Produces an ErrorHandler.ErrorContext by passing a Retrofit, a Context and a Toaster to the
 * static ServiceModule.createErrorContext. Unlike most sibling factories, it implements the
 * generic Factory type, so get() itself returns the typed value and needs no separate provide
 * method.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.common.toast.Toaster;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds a new ErrorContext on every get() from the three providers, resolved in argument order.
 */
public final class ErrorContextProvider implements Factory<ErrorHandler.ErrorContext> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Toaster> toasterProvider;

  public ErrorContextProvider(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at the first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public ErrorHandler.ErrorContext get() {
    // Arguments are evaluated left to right, so the Retrofit provider is asked first, then the
    // context, then the toaster. A null ErrorContext fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        ServiceModule.createErrorContext(
            retrofitProvider.get(), contextProvider.get(), toasterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler.ErrorContext> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider) {
    // Builds a new factory on each call; the class keeps no static instance.
    return new ErrorContextProvider(retrofitProvider, contextProvider, toasterProvider);
  }
}

/*
 * Dagger factory that creates a new VideoCacheManager on each get() from the context and
 * OkHttpClient its providers return. Each manager builds its own cache on first use, so sharing
 * one depends on how the binding is scoped.
 */
package com.garrorix.highgarden.video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class VideoCacheManagerFactory implements Factory<VideoCacheManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public VideoCacheManagerFactory(
      Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider) {
    // These asserts check the providers only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public VideoCacheManager get() {
    return new VideoCacheManager(contextProvider.get(), httpClientProvider.get());
  }

  public static Factory<VideoCacheManager> create(
      Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider) {
    return new VideoCacheManagerFactory(contextProvider, httpClientProvider);
  }
}

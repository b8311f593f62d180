package com.garrorix.highgarden.core.di;

import g.h_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so a single shared instance. Each get() reaches AppSchedulers.create() through
 * provideClient.
 */
public final class ClientFactory implements Factory<h_2> {
  private static final ClientFactory INSTANCE = new ClientFactory();

  @Override
  public h_2 get() {
    return Preconditions.checkNotNull(
        AppModule2.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<h_2> getInstance() {
    return INSTANCE;
  }
}

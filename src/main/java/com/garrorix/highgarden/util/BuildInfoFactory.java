/*
 * Dagger factory that builds a new BuildInfo on each get() from the provider's context, so every
 * instance parses the asset on its own.
 */
package com.garrorix.highgarden.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildInfoFactory implements Factory<BuildInfo> {
  private final Provider<Context> contextProvider;

  public BuildInfoFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildInfo get() {
    return new BuildInfo(contextProvider.get());
  }

  public static Factory<BuildInfo> create(Provider<Context> contextProvider) {
    return new BuildInfoFactory(contextProvider);
  }
}

package com.garrorix.highgarden.ui.pass;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets only the bus field, with one get() per injection.
 */
public final class PassDailyRecommendLayoutInjector implements MembersInjector<PassDailyRecommendLayout> {
  private final Provider<Bus> provider;

  public PassDailyRecommendLayoutInjector(Provider<Bus> provider) {
    // This assert runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PassDailyRecommendLayout> create(Provider<Bus> provider) {
    return new PassDailyRecommendLayoutInjector(provider);
  }

  @Override
  public void injectMembers(PassDailyRecommendLayout instance) {
    // A null layout throws before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = provider.get();
  }
}

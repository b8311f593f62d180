/*
 * Sets the event bus field of a PassDailyRecommendLayout from a provider and rejects a null layout
 * with a NullPointerException.
 */
package com.garrorix.highgarden.ui.pass;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PassDailyRecommendLayoutInjector implements MembersInjector<PassDailyRecommendLayout> {
  private final Provider<Bus> busProvider;

  public PassDailyRecommendLayoutInjector(Provider<Bus> busProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PassDailyRecommendLayout> create(Provider<Bus> busProvider) {
    return new PassDailyRecommendLayoutInjector(busProvider);
  }

  @Override
  public void injectMembers(PassDailyRecommendLayout instance) {
    // A null layout throws before the busProvider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every injection, so each layout gets whatever instance the provider
    // hands out.
    instance.bus = busProvider.get();
  }
}

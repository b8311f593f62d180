/*
 * Gives Dagger a fresh AboutAdapter on every get(). createAdapter() reads the RestaurantActivity
 * and SessionTracker providers, passes them to the constructor, and then runs the members injector
 * on the new adapter. Injected fields are therefore set only after the constructor has returned.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AboutAdapterFactory implements Factory  {
  private final MembersInjector<AboutAdapter> adapterProvider;

  private final Provider<RestaurantActivity> activityProvider;

  private final Provider<SessionTracker> analyticsProvider;

  /**
   * These asserts reject null arguments only when Java assertions are enabled. Otherwise each
   * provider is stored as given.
   */
  public AboutAdapterFactory(MembersInjector<AboutAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<SessionTracker> analyticsProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The constructor runs before member injection, so code in the AboutAdapter constructor cannot
   * use any of its injected fields yet.
   */
  public AboutAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new AboutAdapter(activityProvider.get(), analyticsProvider.get()));
  }
  public static Factory<AboutAdapter> create(MembersInjector<AboutAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<SessionTracker> analyticsProvider) {
    return new AboutAdapterFactory(adapterProvider, activityProvider, analyticsProvider);
  }

@Override
  public Object get() {
    return createAdapter();
  }
}

/*
 * Dagger obtains AttributeAdapters through get(), and each call builds a new one. Both providers
 * are queried again on every call rather than once in the factory's constructor.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds an AttributeAdapter from the activity and the Bus instance, then injects members before
 * returning it.
 */
public final class AttributeAdapterFactory implements Factory  {
  private final MembersInjector<AttributeAdapter> adapterProvider;

  private final Provider<RestaurantActivity> activityProvider;

  private final Provider<Bus> busProvider;

  /**
   * The assert checks guard against null providers only when assertions are enabled at run time.
   */
  public AttributeAdapterFactory(MembersInjector<AttributeAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<Bus> busProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * The constructor arguments are activity first, then Bus. The injected members are not available
   * until after the constructor returns.
   */
  public AttributeAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new AttributeAdapter(activityProvider.get(), busProvider.get()));
  }
  /**
   * The raw factory is returned as Factory<AttributeAdapter>. Its get() result is always an
   * AttributeAdapter, so callers' casts hold.
   */
  public static Factory<AttributeAdapter> create(MembersInjector<AttributeAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<Bus> busProvider) {
    return new AttributeAdapterFactory(adapterProvider, activityProvider, busProvider);
  }

@Override
  public Object get() {
    return createAdapter();
  }
}

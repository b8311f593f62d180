/*
 * Produces NewUserStyleAdapter objects for Dagger. get() constructs the adapter from the
 * EnjoyLinkRouter provider's value followed by the DeviceInfo provider's value, applies member
 * injection to it and returns that same adapter. create only forwards to the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NewUserStyleAdapterFactory implements Factory<NewUserStyleAdapter> {
  private final MembersInjector<NewUserStyleAdapter> membersInjector;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public NewUserStyleAdapterFactory(
      MembersInjector<NewUserStyleAdapter> membersInjector,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Only evaluated when Java assertions are enabled, so null arguments are otherwise kept and
    // show up as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public NewUserStyleAdapter get() {
    // A separate adapter is constructed on every call.
    return MembersInjectors.injectMembers(
        membersInjector, new NewUserStyleAdapter(enjoyLinkProvider.get(), deviceInfoProvider.get()));
  }

  public static Factory<NewUserStyleAdapter> create(
      MembersInjector<NewUserStyleAdapter> membersInjector,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new NewUserStyleAdapterFactory(membersInjector, enjoyLinkProvider, deviceInfoProvider);
  }
}

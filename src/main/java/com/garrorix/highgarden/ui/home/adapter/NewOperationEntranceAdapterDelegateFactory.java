/*
 * Creates NewOperationEntranceAdapterDelegate objects for Dagger. Three providers feed the
 * delegate's constructor in a fixed order: the Context, then the EnjoyLinkRouter, then the
 * DeviceInfo. After construction, the members injector fills the delegate's injected members and
 * the same object is returned. create is a static shorthand that forwards its four arguments to
 * the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NewOperationEntranceAdapterDelegateFactory
    implements Factory<NewOperationEntranceAdapterDelegate> {
  private final MembersInjector<NewOperationEntranceAdapterDelegate> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * This provider supplies DeviceInfo; it fills the delegate's third constructor
   * argument.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  public NewOperationEntranceAdapterDelegateFactory(
      MembersInjector<NewOperationEntranceAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Checked only when assertions are enabled. With them off, a null argument is accepted here
    // and throws on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public NewOperationEntranceAdapterDelegate get() {
    // Every call constructs a separate delegate object and calls get() on each provider again.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NewOperationEntranceAdapterDelegate(
            contextProvider.get(), enjoyLinkProvider.get(), deviceInfoProvider.get()));
  }

  public static Factory<NewOperationEntranceAdapterDelegate> create(
      MembersInjector<NewOperationEntranceAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new NewOperationEntranceAdapterDelegateFactory(
        membersInjector, contextProvider, enjoyLinkProvider, deviceInfoProvider);
  }
}

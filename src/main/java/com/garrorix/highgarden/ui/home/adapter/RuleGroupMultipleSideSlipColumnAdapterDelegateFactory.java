/*
 * Builds RuleGroupMultipleSideSlipColumnAdapterDelegate objects for dependency injection.
 * createDelegate, also reached through get, fetches a Context, an EnjoyLinkRouter and a DeviceInfo
 * from their providers at call time and constructs the delegate with them. It then runs the
 * members injector on the delegate and returns it, so each call yields a separate delegate built
 * from whatever the providers hand out then. create is a static shortcut for the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RuleGroupMultipleSideSlipColumnAdapterDelegateFactory implements Factory {
  private final MembersInjector<RuleGroupMultipleSideSlipColumnAdapterDelegate> injector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  @Override
  public Object get() {
    return createDelegate();
  }

  /**
   * The parameter order context, router, device info is repeated in create and in the delegate
   * constructor call; changing one without the others would mismatch the arguments.
   */
  public RuleGroupMultipleSideSlipColumnAdapterDelegateFactory(
      MembersInjector<RuleGroupMultipleSideSlipColumnAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Each assertion only guards when assertions are enabled; otherwise a null provider fails
    // later in createDelegate.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public RuleGroupMultipleSideSlipColumnAdapterDelegate createDelegate() {
    // The members injector runs after construction, so injected fields are not yet set while the
    // delegate constructor executes.
    return MembersInjectors.injectMembers(injector, new RuleGroupMultipleSideSlipColumnAdapterDelegate(
            contextProvider.get(),
            enjoyLinkProvider.get(),
            deviceInfoProvider.get()));
  }

  public static Factory<RuleGroupMultipleSideSlipColumnAdapterDelegate> create(
      MembersInjector<RuleGroupMultipleSideSlipColumnAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new RuleGroupMultipleSideSlipColumnAdapterDelegateFactory(injector, contextProvider, enjoyLinkProvider, deviceInfoProvider);
  }
}

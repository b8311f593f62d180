/*
 * Builds ActivityADAdapterDelegate instances for Dagger. Each get() takes one value from the
 * Context provider and one from the EnjoyLinkRouter provider, and passes them to the delegate's
 * constructor in that order. It then runs member injection on the new object before returning it.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ActivityADAdapterDelegateFactory implements Factory<ActivityADAdapterDelegate> {
  private final MembersInjector<ActivityADAdapterDelegate> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public ActivityADAdapterDelegateFactory(
      MembersInjector<ActivityADAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // These checks run only when Java assertions are enabled. With them off, a null argument is
    // stored and surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  @Override
  public ActivityADAdapterDelegate get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActivityADAdapterDelegate(contextProvider.get(), enjoyLinkProvider.get()));
  }

  public static Factory<ActivityADAdapterDelegate> create(
      MembersInjector<ActivityADAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new ActivityADAdapterDelegateFactory(membersInjector, contextProvider, enjoyLinkProvider);
  }
}

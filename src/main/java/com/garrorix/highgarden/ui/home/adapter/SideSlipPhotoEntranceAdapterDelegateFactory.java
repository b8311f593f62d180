/*
 * Builds SideSlipPhotoEntranceAdapterDelegate objects for dependency injection. createDelegate,
 * reached through get, fetches a Context and an EnjoyLinkRouter from their providers and
 * constructs the delegate with them. It then applies the members injector and returns the
 * delegate, creating a new one on each call. create is a static shortcut for the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SideSlipPhotoEntranceAdapterDelegateFactory implements Factory {
  private final MembersInjector<SideSlipPhotoEntranceAdapterDelegate> injector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  @Override
  public Object get() {
    return createDelegate();
  }

  public SideSlipPhotoEntranceAdapterDelegateFactory(
      MembersInjector<SideSlipPhotoEntranceAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // Assertions are checked only when enabled; otherwise null providers pass here and fail once
    // createDelegate calls get.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public SideSlipPhotoEntranceAdapterDelegate createDelegate() {
    // Arguments go context first, router second, the order the delegate constructor takes them.
    return MembersInjectors.injectMembers(injector, new SideSlipPhotoEntranceAdapterDelegate(
            contextProvider.get(),
            enjoyLinkProvider.get()));
  }

  public static Factory<SideSlipPhotoEntranceAdapterDelegate> create(
      MembersInjector<SideSlipPhotoEntranceAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new SideSlipPhotoEntranceAdapterDelegateFactory(injector, contextProvider, enjoyLinkProvider);
  }
}

/*
 * Dagger members injector that sets EnjoyLinkDispatcherActivity's router field from the provider;
 * the activity's onCreate relies on this having run.
 */
package com.garrorix.highgarden.core.enjoylink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnjoyLinkDispatcherActivityInjector implements MembersInjector<EnjoyLinkDispatcherActivity> {
  private final Provider<EnjoyLinkRouter> routerProvider;

  public EnjoyLinkDispatcherActivityInjector(Provider<EnjoyLinkRouter> routerProvider) {
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<EnjoyLinkDispatcherActivity> create(
      Provider<EnjoyLinkRouter> routerProvider) {
    return new EnjoyLinkDispatcherActivityInjector(routerProvider);
  }

  @Override
  public void injectMembers(EnjoyLinkDispatcherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether instances are shared depends on the
    // provider's binding.
    instance.router = routerProvider.get();
  }
}

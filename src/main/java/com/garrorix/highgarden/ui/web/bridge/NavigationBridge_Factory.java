/*
 * Supplies NavigationBridge instances. get takes a Navigator from its provider, builds a new
 * bridge through the package-visible constructor and runs the members injector on it, so every
 * call yields a separate bridge.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.garrorix.highgarden.ui.web.bridge.NavigationBridge.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NavigationBridge_Factory implements Factory<NavigationBridge> {
  private final MembersInjector<NavigationBridge> membersInjector;
  private final Provider<Navigator> navigatorProvider;

  public NavigationBridge_Factory(
      MembersInjector<NavigationBridge> membersInjector,
      Provider<Navigator> navigatorProvider) {
    // These asserts check the arguments only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NavigationBridge get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NavigationBridge(navigatorProvider.get()));
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<NavigationBridge> create(
      MembersInjector<NavigationBridge> membersInjector,
      Provider<Navigator> navigatorProvider) {
    return new NavigationBridge_Factory(membersInjector, navigatorProvider);
  }
}

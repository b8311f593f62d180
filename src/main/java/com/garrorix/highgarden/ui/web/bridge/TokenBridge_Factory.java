/*
 * Produces TokenBridge instances. Each get call fetches a UserSession from its provider,
 * constructs a new bridge and passes it through the members injector, so each bridge reads
 * whatever session the provider hands out.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.garrorix.highgarden.core.UserSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TokenBridge_Factory implements Factory<TokenBridge> {
  private final MembersInjector<TokenBridge> membersInjector;
  private final Provider<UserSession> userSessionProvider;

  public TokenBridge_Factory(
      MembersInjector<TokenBridge> membersInjector,
      Provider<UserSession> userSessionProvider) {
    // The null checks on both arguments apply only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public TokenBridge get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TokenBridge(userSessionProvider.get()));
  }

  public static Factory<TokenBridge> create(
      MembersInjector<TokenBridge> membersInjector,
      Provider<UserSession> userSessionProvider) {
    return new TokenBridge_Factory(membersInjector, userSessionProvider);
  }
}

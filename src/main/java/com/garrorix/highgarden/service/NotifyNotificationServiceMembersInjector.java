/*
 * Dagger members injector for NotifyNotificationService, holding a Provider for PushSettings,
 * AccountManager and EnjoyLinkRouter. injectMembers rejects a null target, then pulls one value
 * from each Provider and writes it straight into the service's fields. Those fields therefore have
 * to stay non-private and in a package this class can reach. The static create method only
 * forwards to the constructor.
 */
package com.garrorix.highgarden.service;

import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.push.PushSettings;
import javax.inject.Provider;

/**
 * Fills the three fields that onHandleIntent uses. Until injectMembers runs, those fields are null.
 */
public final class NotifyNotificationServiceMembersInjector implements dagger.MembersInjector<NotifyNotificationService> {
  private final Provider<PushSettings> pushManagerProvider;
  private final Provider<AccountManager> userManagerProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkManagerProvider;

  public NotifyNotificationServiceMembersInjector(Provider<PushSettings> pushManagerProvider, Provider<AccountManager> userManagerProvider, Provider<EnjoyLinkRouter> enjoyLinkManagerProvider) {
    // The null checks on the providers run only when assertions are enabled at runtime.
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert enjoyLinkManagerProvider != null;
    this.enjoyLinkManagerProvider = enjoyLinkManagerProvider;
  }

  public static dagger.MembersInjector<NotifyNotificationService> create(Provider<PushSettings> pushManagerProvider, Provider<AccountManager> userManagerProvider, Provider<EnjoyLinkRouter> enjoyLinkManagerProvider) {
      return new NotifyNotificationServiceMembersInjector(pushManagerProvider, userManagerProvider, enjoyLinkManagerProvider);
  }

  @Override
  public void injectMembers(NotifyNotificationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a Provider's get() throws, injection stops at that point and no later fields are
    // assigned.
    instance.pushManager = pushManagerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.enjoyLinkManager = enjoyLinkManagerProvider.get();
  }

}

/*
 * Implements Dagger's MembersInjector for NotificationReceiver. It keeps one Provider per
 * dependency, and on each injectMembers call it asks every Provider for an instance and assigns it
 * to the receiver's package-visible field. Whether get() returns a shared or a fresh object
 * depends on how the Provider is bound, not on this class. create is a static shortcut to the
 * constructor.
 */
package com.garrorix.highgarden.receiver;

import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.push.PushSettings;
import javax.inject.Provider;

/**
 * Fills the three fields that onReceive uses. Until injectMembers runs, those fields are null.
 */
public final class NotificationReceiverMembersInjector implements dagger.MembersInjector<NotificationReceiver> {
  private final Provider<EnjoyLinkRouter> enjoyLinkManagerProvider;
  private final Provider<PushSettings> pushManagerProvider;
  private final Provider<AccountManager> userManagerProvider;

  public NotificationReceiverMembersInjector(Provider<EnjoyLinkRouter> enjoyLinkManagerProvider, Provider<PushSettings> pushManagerProvider, Provider<AccountManager> userManagerProvider) {
    // These asserts check the providers only when the VM runs with assertions enabled. Otherwise a
    // null provider is stored and fails later, at get().
    assert enjoyLinkManagerProvider != null;
    this.enjoyLinkManagerProvider = enjoyLinkManagerProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static dagger.MembersInjector<NotificationReceiver> create(Provider<EnjoyLinkRouter> enjoyLinkManagerProvider, Provider<PushSettings> pushManagerProvider, Provider<AccountManager> userManagerProvider) {
      return new NotificationReceiverMembersInjector(enjoyLinkManagerProvider, pushManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.enjoyLinkManager = enjoyLinkManagerProvider.get();
    instance.pushManager = pushManagerProvider.get();
    instance.userManager = userManagerProvider.get();
  }

}

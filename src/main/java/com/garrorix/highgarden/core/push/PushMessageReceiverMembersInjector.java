/*
 * Fills PushMessageReceiver's package-private fields from three Dagger providers held since
 * construction. Each injectMembers call asks every provider for a value, so how those providers
 * are bound decides whether the receiver gets a shared or fresh PushManager, Gson or tracker. A
 * null receiver is refused with a NullPointerException before any provider is asked.
 */
package com.garrorix.highgarden.core.push;

import com.google.gson.Gson;
import com.garrorix.android.api.ApiContext;

public final class PushMessageReceiverMembersInjector implements dagger.MembersInjector<PushMessageReceiver> {
  private final javax.inject.Provider<PushManager> pushManagerProvider;
  private final javax.inject.Provider<Gson> messageParserProvider;
  private final javax.inject.Provider<ApiContext> trackerProvider;

  public PushMessageReceiverMembersInjector(javax.inject.Provider<PushManager> pushManagerProvider, javax.inject.Provider<Gson> messageParserProvider, javax.inject.Provider<ApiContext> trackerProvider) {  
    // These checks run only when Java assertions are enabled.
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert messageParserProvider != null;
    this.messageParserProvider = messageParserProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static dagger.MembersInjector<PushMessageReceiver> create(javax.inject.Provider<PushManager> pushManagerProvider, javax.inject.Provider<Gson> messageParserProvider, javax.inject.Provider<ApiContext> trackerProvider) {  
      return new PushMessageReceiverMembersInjector(pushManagerProvider, messageParserProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PushMessageReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushManager = pushManagerProvider.get();
    instance.messageParser = messageParserProvider.get();
    instance.tracker = trackerProvider.get();
  }

}

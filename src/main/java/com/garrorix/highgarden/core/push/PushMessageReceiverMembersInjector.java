package com.garrorix.highgarden.core.push;

import com.google.a.f_2;
import com.garrorix.android.analytics.ApiContext;

/**
 * Fills the three fields that onMessage uses. Until a() runs, those fields are null.
 */
public final class PushMessageReceiverMembersInjector implements b.b_2<PushMessageReceiver> {
  private final javax.a.a_2<PushManager> pushManagerProvider;
  private final javax.a.a_2<f_2> messageParserProvider;
  private final javax.a.a_2<ApiContext> trackerProvider;

  public PushMessageReceiverMembersInjector(javax.a.a_2<PushManager> pushManagerProvider, javax.a.a_2<f_2> messageParserProvider, javax.a.a_2<ApiContext> trackerProvider) {  
    // These asserts only check when assertions are enabled. Otherwise a null provider shows up as
    // an exception in a().
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert messageParserProvider != null;
    this.messageParserProvider = messageParserProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static b.b_2<PushMessageReceiver> create(javax.a.a_2<PushManager> pushManagerProvider, javax.a.a_2<f_2> messageParserProvider, javax.a.a_2<ApiContext> trackerProvider) {  
      return new PushMessageReceiverMembersInjector(pushManagerProvider, messageParserProvider, trackerProvider);
  }

  @Override
  public void a(PushMessageReceiver instance) {  
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushManager = pushManagerProvider.b();
    instance.messageParser = messageParserProvider.b();
    instance.tracker = trackerProvider.b();
  }

}

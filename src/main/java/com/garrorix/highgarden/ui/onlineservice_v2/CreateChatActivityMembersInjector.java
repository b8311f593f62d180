/*
 * Fills CreateChatActivity's injectable fields from four providers, in the style of a Dagger
 * members injector. The three inherited fields are set through BaseActivityMembersInjector's
 * static helpers. kefuChatHelper is assigned directly from one provider get() per injectMembers
 * call.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateChatActivityMembersInjector implements MembersInjector<CreateChatActivity>{
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<KefuChatHelper> kefuChatHelperProvider;

  public CreateChatActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<KefuChatHelper> kefuChatHelperProvider) {  
    // These asserts run only when assertions are enabled; otherwise they do not stop a null
    // provider.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert kefuChatHelperProvider != null;
    this.kefuChatHelperProvider = kefuChatHelperProvider;
  }

  public static MembersInjector<CreateChatActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<KefuChatHelper> kefuChatHelperProvider) {  
    // Same as calling the constructor, offered as a static factory.
    return new CreateChatActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, kefuChatHelperProvider);
  }

  @Override
  public void injectMembers(CreateChatActivity instance) {
    // A null activity throws at once instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Direct assignment requires kefuChatHelper to stay non-private in CreateChatActivity; it must
    // be set before that activity's startLoading uses it.
    instance.kefuChatHelper = kefuChatHelperProvider.get();
  }
}

/*
 * Fills the injectable fields of a ChatActivity from eight providers, in the style of a Dagger
 * members injector. The constructor or create stores the providers. injectMembers then hands the
 * analytics, API context and link-router providers to BaseActivityMembersInjector for the
 * inherited fields. It assigns the remaining five fields directly, with one get() call each.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.content.SharedPreferences;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities.
 */
public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity>{
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<PermissionHelper> permissionHelperProvider;
  private final Provider<KefuChatHelper> kefuChatHelperProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ChatActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<KefuChatHelper> kefuChatHelperProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    // Each assert rejects a null provider only when assertions are enabled; otherwise a null
    // provider used in a direct assignment fails later with a NullPointerException inside
    // injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert kefuChatHelperProvider != null;
    this.kefuChatHelperProvider = kefuChatHelperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory with the same parameters and checks as the constructor.
   */
  public static MembersInjector<ChatActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<KefuChatHelper> kefuChatHelperProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    return new ChatActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, toasterProvider, userSessionProvider, permissionHelperProvider, kefuChatHelperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Fails fast on a null activity rather than leaving every field unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three inherited fields go through BaseActivityMembersInjector's static helpers, which
    // receive the providers themselves rather than their values.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Direct assignment needs these ChatActivity fields to stay non-private; each provider is
    // asked once per injectMembers call, so whether an instance is shared depends on how that
    // provider is bound.
    instance.toaster = toasterProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.permissionHelper = permissionHelperProvider.get();
    instance.kefuChatHelper = kefuChatHelperProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}

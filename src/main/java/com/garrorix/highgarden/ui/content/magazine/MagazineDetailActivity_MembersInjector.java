/*
 * Fills the injectable fields of a MagazineDetailActivity from six providers. The shared
 * base-activity fields (analytics, API context, link router) are set through
 * BaseActivityMembersInjector first, and then the activity's own fields are read directly from the
 * providers. The same analytics and API-context providers feed both the base fields and
 * sessionTracker and apiContext, so each of them is asked for an instance twice; whether both
 * calls return the same object depends on the provider's scope.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class MagazineDetailActivity_MembersInjector implements MembersInjector<MagazineDetailActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * These asserts run only when the JVM has assertions enabled; otherwise a null provider is
   * stored and fails later at get().
   */
  public MagazineDetailActivity_MembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<UserSession> userProvider, Provider<ShareManager> shareManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that takes the same six providers in the same order as the constructor.
   */
  public static MembersInjector<MagazineDetailActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<UserSession> userProvider, Provider<ShareManager> shareManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new MagazineDetailActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, userProvider, shareManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MagazineDetailActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first; the three helper calls receive the providers themselves, not
    // instances.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.userSession = userProvider.get();
    instance.shareManager = shareManagerProvider.get();
    // sessionTracker and apiContext draw a second time from providers already passed to the base
    // injector above.
    instance.sessionTracker = analyticsProvider.get();
    instance.preferences = sharedPreferencesProvider.get();
    instance.apiContext = apiContextProvider.get();
  }
}

package com.garrorix.highgarden.core.sns;

import com.garrorix.android.analytics.ApiContext;
import com.garrorix.android.base.ui.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

/**
 * First fills the base activity fields through BaseActivityMembersInjector, then
 * SinaBindActivity's own preferences, toaster and presenter.
 */
public final class SinaBindActivityMembersInjector implements b.b_2<SinaBindActivity> {
  private final javax.a.a_2<SessionTracker> analyticsProvider;
  private final javax.a.a_2<ApiContext> trackerProvider;
  private final javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider;
  private final javax.a.a_2<SnsPreferences> prefsProvider;
  private final javax.a.a_2<Toaster> toasterProvider;
  private final javax.a.a_2<SnsBindPresenter> presenterProvider;

  public SinaBindActivityMembersInjector(javax.a.a_2<SessionTracker> analyticsProvider, javax.a.a_2<ApiContext> trackerProvider, javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider, javax.a.a_2<SnsPreferences> prefsProvider, javax.a.a_2<Toaster> toasterProvider, javax.a.a_2<SnsBindPresenter> presenterProvider) {  
    // These asserts only check when assertions are enabled. Otherwise a null provider is stored
    // and fails in a().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.b_2<SinaBindActivity> create(javax.a.a_2<SessionTracker> analyticsProvider, javax.a.a_2<ApiContext> trackerProvider, javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider, javax.a.a_2<SnsPreferences> prefsProvider, javax.a.a_2<Toaster> toasterProvider, javax.a.a_2<SnsBindPresenter> presenterProvider) {  
      return new SinaBindActivityMembersInjector(analyticsProvider, trackerProvider, enjoyLinkProvider, prefsProvider, toasterProvider, presenterProvider);
  }

  @Override
  public void a(SinaBindActivity instance) {  
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, trackerProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.snsPreferences = prefsProvider.b();
    instance.toaster = toasterProvider.b();
    // presenter must be set before onCreate, which calls attachView on it at once.
    instance.presenter = presenterProvider.b();
  }

}

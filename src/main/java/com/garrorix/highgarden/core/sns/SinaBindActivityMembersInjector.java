/*
 * Fills SinaBindActivity's injected fields from six Dagger providers. The three fields shared with
 * other activities are set through BaseActivityMembersInjector's static helpers. After them come
 * the activity's own preferences, toaster and presenter. SinaBindActivity asks its component for
 * injection in release. A null activity is refused before any provider is asked, and every call
 * asks each provider again.
 */
package com.garrorix.highgarden.core.sns;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class SinaBindActivityMembersInjector implements dagger.MembersInjector<SinaBindActivity> {
  private final javax.inject.Provider<SessionTracker> analyticsProvider;
  private final javax.inject.Provider<ApiContext> trackerProvider;
  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final javax.inject.Provider<SnsPreferences> prefsProvider;
  private final javax.inject.Provider<Toaster> toasterProvider;
  private final javax.inject.Provider<SnsBindPresenter> presenterProvider;

  public SinaBindActivityMembersInjector(javax.inject.Provider<SessionTracker> analyticsProvider, javax.inject.Provider<ApiContext> trackerProvider, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider, javax.inject.Provider<SnsPreferences> prefsProvider, javax.inject.Provider<Toaster> toasterProvider, javax.inject.Provider<SnsBindPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled.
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

  public static dagger.MembersInjector<SinaBindActivity> create(javax.inject.Provider<SessionTracker> analyticsProvider, javax.inject.Provider<ApiContext> trackerProvider, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider, javax.inject.Provider<SnsPreferences> prefsProvider, javax.inject.Provider<Toaster> toasterProvider, javax.inject.Provider<SnsBindPresenter> presenterProvider) {  
      return new SinaBindActivityMembersInjector(analyticsProvider, trackerProvider, enjoyLinkProvider, prefsProvider, toasterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SinaBindActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base fields are set first. Each helper is handed the provider itself rather than
    // a resolved value.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, trackerProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.snsPreferences = prefsProvider.get();
    instance.toaster = toasterProvider.get();
    // When this provider is SnsBindPresenterFactory, each injection gives the activity a new
    // presenter of its own.
    instance.presenter = presenterProvider.get();
  }

}

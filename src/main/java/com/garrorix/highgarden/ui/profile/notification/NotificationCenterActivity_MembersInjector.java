/*
 * Fills the notification center activity's dependency fields from Dagger providers. create stores
 * six providers, and injectMembers first passes three of them to the shared base-activity helper.
 * It then assigns each of the activity's own fields from a separate get() call on the matching
 * provider. The providers are kept for the injector's lifetime, so each injection pulls values
 * from them again.
 */
package com.garrorix.highgarden.ui.profile.notification;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
  private final Provider<NotificationCenterPresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Bus> busProvider;

  /**
   * The asserts reject null providers only when JVM assertions are enabled; otherwise a null
   * provider is stored and fails later, at the first get() inside injectMembers.
   */
  public NotificationCenterActivity_MembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkHelperProvider, Provider<NotificationCenterPresenter> presenterProvider, Provider<Toaster> toasterProvider, Provider<Bus> busProvider) {  
      assert analyticsProvider != null;
    this.analytics = analyticsProvider;  
      assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;  
      assert enjoyLinkHelperProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkHelperProvider;  
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
      assert toasterProvider != null;
    this.toasterProvider = toasterProvider;  
      assert busProvider != null;
    this.busProvider = busProvider;  
  }

  private final Provider<SessionTracker> analytics;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  /**
   * Static entry point; it only forwards all six providers to the constructor, in the same order.
   */
  public static MembersInjector<NotificationCenterActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkHelperProvider, Provider<NotificationCenterPresenter> presenterProvider, Provider<Toaster> toasterProvider, Provider<Bus> busProvider) {  
    return new NotificationCenterActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkHelperProvider, presenterProvider, toasterProvider, busProvider);
  }

@Override
  public void injectMembers(NotificationCenterActivity instance) {  
    // Fails fast with a clear message rather than a less obvious null dereference partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity fields are injected first, then this activity's own fields; both steps
    // read from the same providers.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
    instance.presenter = presenterProvider.get();
    // The activity's link navigator comes from the same router provider that was handed to the
    // base helper on the line above.
    instance.linkNavigator = enjoyLinkRouterProvider.get();
    instance.analytics = analytics.get();
    instance.toaster = toasterProvider.get();
    instance.eventBus = busProvider.get();
  }
}

/*
 * Fills the injectable fields of a GiftBoxActivity from five providers held since construction.
 * create just forwards to the constructor. injectMembers first hands the analytics, API context
 * and link router to the shared BaseActivityMembersInjector helpers, then assigns the activity's
 * own presenter, router and toaster fields directly. Every provider is asked for its value at
 * injection time, not when this injector is built.
 */
package com.garrorix.highgarden.ui.product.gift;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class GiftBoxActivity_MembersInjector implements MembersInjector<GiftBoxActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkServiceProvider;
  private final Provider<GiftBoxPresenter> presenterProvider;
  private final Provider<Toaster> toasterProvider;

  public GiftBoxActivity_MembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkServiceProvider, Provider<GiftBoxPresenter> presenterProvider, Provider<Toaster> toasterProvider) {  
      // These asserts only run when Java assertions are enabled; otherwise a null provider is
      // stored and fails later inside injectMembers.
      assert analyticsProvider != null;
      this.analyticsProvider = analyticsProvider;
      assert apiContextProvider != null;
      this.apiContextProvider = apiContextProvider;
      assert enjoyLinkServiceProvider != null;
      this.enjoyLinkServiceProvider = enjoyLinkServiceProvider;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
      assert toasterProvider != null;
      this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<GiftBoxActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkServiceProvider, Provider<GiftBoxPresenter> presenterProvider, Provider<Toaster> toasterProvider) {  
      return new GiftBoxActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkServiceProvider, presenterProvider, toasterProvider);
  }

  @Override
  public void injectMembers(GiftBoxActivity instance) {  
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkServiceProvider);
    instance.presenter = presenterProvider.get();
    // The router provider is queried a second time here, so this field and the base field share
    // one object only if that provider returns the same instance.
    instance.enjoyLinkService = enjoyLinkServiceProvider.get();
    instance.toaster = toasterProvider.get();
  }

}

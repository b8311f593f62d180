/*
 * Fills the injectable fields of a GiftCardActivity from four providers kept since construction.
 * create forwards to the constructor. injectMembers passes analytics, API context and link router
 * to the shared BaseActivityMembersInjector helpers and then sets the activity's own toaster
 * field. Providers are queried on each injectMembers call, not when this injector is built.
 */
package com.garrorix.highgarden.ui.product.gift;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class GiftCardActivity_MembersInjector implements MembersInjector<GiftCardActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkServiceProvider;
  private final Provider<Toaster> toasterProvider;

  public GiftCardActivity_MembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkServiceProvider, Provider<Toaster> toasterProvider) {  
      // Checks hold only with Java assertions enabled; with them off, a null provider surfaces as
      // a NullPointerException during injection instead.
      assert analyticsProvider != null;
      this.analyticsProvider = analyticsProvider;
      assert apiContextProvider != null;
      this.apiContextProvider = apiContextProvider;
      assert enjoyLinkServiceProvider != null;
      this.enjoyLinkServiceProvider = enjoyLinkServiceProvider;
      assert toasterProvider != null;
      this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<GiftCardActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkServiceProvider, Provider<Toaster> toasterProvider) {  
      return new GiftCardActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkServiceProvider, toasterProvider);
  }

  @Override
  public void injectMembers(GiftCardActivity instance) {  
    // A null activity fails fast here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field, in the same order used for the gift
    // box activity.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkServiceProvider);
    instance.toaster = toasterProvider.get();
  }

}

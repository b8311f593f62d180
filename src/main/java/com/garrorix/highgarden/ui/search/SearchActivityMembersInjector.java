/*
 * Fills the injected fields of a search activity from one provider per field. injectMembers first
 * sets the fields declared in the base activity through BaseActivityMembersInjector, then sets the
 * activity's own fields. The analytics, apiContext and enjoy-link providers are each asked twice,
 * so base and subclass fields get separate get() results.
 */
package com.garrorix.highgarden.ui.search;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements dagger.MembersInjector<SearchActivity> {
   private final Provider<SessionTracker> analyticsProvider;
   private final Provider<ApiContext> apiContextProvider;
   private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
   private final Provider<SearchHistory> historyManagerProvider;
   private final Provider<com.squareup.otto.Bus> busProvider;
   private final Provider<Toaster> toasterProvider;

   public SearchActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<SearchHistory> historyManagerProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<Toaster> toasterProvider) {
      // These checks run only when Java assertions are enabled; otherwise a null provider fails
      // later, at injection.
      assert analyticsProvider != null;
      this.analyticsProvider = analyticsProvider;
      assert apiContextProvider != null;
      this.apiContextProvider = apiContextProvider;
      assert enjoyLinkRouterProvider != null;
      this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
      assert historyManagerProvider != null;
      this.historyManagerProvider = historyManagerProvider;
      assert busProvider != null;
      this.busProvider = busProvider;
      assert toasterProvider != null;
      this.toasterProvider = toasterProvider;
   }

   /**
    * Static factory with the same argument order as the constructor.
    */
   public static dagger.MembersInjector<SearchActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<SearchHistory> historyManagerProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<Toaster> toasterProvider) {
      return new SearchActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkRouterProvider, historyManagerProvider, busProvider, toasterProvider);
   }

   @Override
   public void injectMembers(SearchActivity instance) {
      // A null target throws before any provider is asked.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         BaseActivityMembersInjector.injectAnalytics(instance, this.analyticsProvider);
         BaseActivityMembersInjector.injectApiContext(instance, this.apiContextProvider);
         BaseActivityMembersInjector.injectEnjoyLink(instance, this.enjoyLinkRouterProvider);
         // Each field takes a fresh get() from its provider at injection time.
         instance.historyManager = historyManagerProvider.get();
         instance.bus = busProvider.get();
         instance.analytics = analyticsProvider.get();
         instance.toaster = toasterProvider.get();
         instance.apiContext = apiContextProvider.get();
         instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
      }
   }
}

package com.garrorix.highgarden.ui.search;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.ui.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.a.a_2;

public final class SearchActivityMembersInjector implements b.b_2<SearchActivity> {
   private final a_2<SessionTracker> analyticsProvider;
   private final a_2<ApiContext> linkHandlerProvider;
   private final a_2<EnjoyLinkRouter> enjoyLinkRouterProvider;
   private final a_2<SearchHistory> historyManagerProvider;
   private final a_2<com.squareup.b.b_2> busProvider;
   private final a_2<Toaster> toasterProvider;

   public SearchActivityMembersInjector(a_2<SessionTracker> analyticsProvider, a_2<ApiContext> linkHandlerProvider, a_2<EnjoyLinkRouter> enjoyLinkRouterProvider, a_2<SearchHistory> historyManagerProvider, a_2<com.squareup.b.b_2> busProvider, a_2<Toaster> toasterProvider) {
      // These asserts only run when assertions are enabled. Otherwise a null provider fails later,
      // in the injection method.
      assert analyticsProvider != null;
      this.analyticsProvider = analyticsProvider;
      assert linkHandlerProvider != null;
      this.linkHandlerProvider = linkHandlerProvider;
      assert enjoyLinkRouterProvider != null;
      this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
      assert historyManagerProvider != null;
      this.historyManagerProvider = historyManagerProvider;
      assert busProvider != null;
      this.busProvider = busProvider;
      assert toasterProvider != null;
      this.toasterProvider = toasterProvider;
   }

   public static b.b_2<SearchActivity> create(a_2<SessionTracker> analyticsProvider, a_2<ApiContext> linkHandlerProvider, a_2<EnjoyLinkRouter> enjoyLinkRouterProvider, a_2<SearchHistory> historyManagerProvider, a_2<com.squareup.b.b_2> busProvider, a_2<Toaster> toasterProvider) {
      return new SearchActivityMembersInjector(analyticsProvider, linkHandlerProvider, enjoyLinkRouterProvider, historyManagerProvider, busProvider, toasterProvider);
   }

   @Override
   public void a(SearchActivity instance) {
      // A null instance throws NullPointerException before any field is touched.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Base fields are filled first. The analytics, link handler and router providers also
         // feed this class's own fields below, so each of them is queried twice. Whether both
         // fields get the same object depends on how those providers are scoped.
         BaseActivityMembersInjector.injectAnalytics(instance, this.analyticsProvider);
         BaseActivityMembersInjector.injectUserService(instance, this.linkHandlerProvider);
         BaseActivityMembersInjector.injectEnjoyLink(instance, this.enjoyLinkRouterProvider);
         instance.historyManager = historyManagerProvider.b();
         instance.bus = busProvider.b();
         instance.analytics = analyticsProvider.b();
         instance.toaster = toasterProvider.b();
         instance.linkHandler = linkHandlerProvider.b();
         instance.enjoyLinkRouter = enjoyLinkRouterProvider.b();
      }
   }
}

/*
 * Injects a CartListActivity by handing its three providers, for the session tracker, the API
 * context and the enjoy-link router, to static helpers of BaseActivityMembersInjector. It assigns
 * no field itself. Because it passes the providers rather than values, those helpers decide when
 * get is called.
 */
package com.garrorix.highgarden.ui.cart;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartListActivityMembersInjector implements dagger.MembersInjector<CartListActivity> {
  private final javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider;
  private final javax.inject.Provider<com.garrorix.android.api.ApiContext> apiContextProvider;
  private final javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkProvider;

  public CartListActivityMembersInjector(
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider, 
      javax.inject.Provider<com.garrorix.android.api.ApiContext> apiContextProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkProvider) {  
    // These asserts run only when assertions are enabled. Without them a null provider is stored
    // unchecked and reaches the helpers as null.
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public static dagger.MembersInjector<CartListActivity> create(
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider, 
      javax.inject.Provider<com.garrorix.android.api.ApiContext> apiContextProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkProvider) {    return new CartListActivityMembersInjector(
        sessionTrackerProvider, 
        apiContextProvider, 
        enjoyLinkProvider);
  }

  @Override
  public void injectMembers(CartListActivity instance) {
    // A null activity fails here with a NullPointerException, before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers are called in a fixed order: analytics, API context, then enjoy link.
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectAnalytics(instance, sessionTrackerProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
  }
}

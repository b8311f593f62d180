package com.garrorix.highgarden.ui.cart;

/**
 * Fills the fragment's injected fields from their providers. Each provider is asked for a value on
 * every injection.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartFragmentMembersInjector implements b.b_2<CartFragment> {
  private final javax.a.a_2<CartPresenter> presenterProvider;
  private final javax.a.a_2<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider;
  private final javax.a.a_2<com.garrorix.android.task.Dispatcher> eventHandlerProvider;
  private final javax.a.a_2<com.garrorix.android.base.ui.Toaster> toasterProvider;
  private final javax.a.a_2<com.garrorix.highgarden.core.UserSession> appConfigProvider;
  private final javax.a.a_2<com.squareup.b.b_2> eventBusProvider;
  private final javax.a.a_2<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsTrackerProvider;
  private final javax.a.a_2<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider;
  private final javax.a.a_2<com.google.a.f_2> gsonProvider;
  private final javax.a.a_2<CartStateStore> loadingControllerProvider;
  private final javax.a.a_2<com.garrorix.android.api.ApiContext> linkNavigatorProvider;

  public CartFragmentMembersInjector(
      javax.a.a_2<CartPresenter> presenterProvider, 
      javax.a.a_2<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider, 
      javax.a.a_2<com.garrorix.android.task.Dispatcher> eventHandlerProvider, 
      javax.a.a_2<com.garrorix.android.base.ui.Toaster> toasterProvider, 
      javax.a.a_2<com.garrorix.highgarden.core.UserSession> appConfigProvider, 
      javax.a.a_2<com.squareup.b.b_2> eventBusProvider, 
      javax.a.a_2<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsTrackerProvider, 
      javax.a.a_2<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider, 
      javax.a.a_2<com.google.a.f_2> gsonProvider, 
      javax.a.a_2<CartStateStore> loadingControllerProvider, 
      javax.a.a_2<com.garrorix.android.api.ApiContext> linkNavigatorProvider) {  
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // throws NullPointerException when injection calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert eventHandlerProvider != null;
    this.eventHandlerProvider = eventHandlerProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert loadingControllerProvider != null;
    this.loadingControllerProvider = loadingControllerProvider;
    assert linkNavigatorProvider != null;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  // Same as the constructor, with the same argument order.
  public static b.b_2<CartFragment> create(
      javax.a.a_2<CartPresenter> presenterProvider, 
      javax.a.a_2<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider, 
      javax.a.a_2<com.garrorix.android.task.Dispatcher> eventHandlerProvider, 
      javax.a.a_2<com.garrorix.android.base.ui.Toaster> toasterProvider, 
      javax.a.a_2<com.garrorix.highgarden.core.UserSession> appConfigProvider, 
      javax.a.a_2<com.squareup.b.b_2> eventBusProvider, 
      javax.a.a_2<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsTrackerProvider, 
      javax.a.a_2<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider, 
      javax.a.a_2<com.google.a.f_2> gsonProvider, 
      javax.a.a_2<CartStateStore> loadingControllerProvider, 
      javax.a.a_2<com.garrorix.android.api.ApiContext> linkNavigatorProvider) {    return new CartFragmentMembersInjector(
        presenterProvider, 
        cartServiceProvider, 
        eventHandlerProvider, 
        toasterProvider, 
        appConfigProvider, 
        eventBusProvider, 
        analyticsTrackerProvider, 
        enjoyLinkRouterProvider, 
        gsonProvider, 
        loadingControllerProvider, 
        linkNavigatorProvider);
  }

  @Override
  public void a(CartFragment instance) {
    // Rejects null up front so the message names the cause, rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so a provider that throws leaves every later field unset.
    instance.presenter = presenterProvider.b();
    instance.cartService = cartServiceProvider.b();
    instance.eventHandler = eventHandlerProvider.b();
    instance.toaster = toasterProvider.b();
    instance.appConfig = appConfigProvider.b();
    instance.eventBus = eventBusProvider.b();
    instance.analyticsTracker = analyticsTrackerProvider.b();
    instance.enjoyLinkRouter = enjoyLinkRouterProvider.b();
    instance.gson = gsonProvider.b();
    instance.loadingController = loadingControllerProvider.b();
    instance.linkNavigator = linkNavigatorProvider.b();
  }
}

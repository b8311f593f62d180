/*
 * Fills a ShopDetailActivity's injected fields from six providers. Three of them feed
 * base-activity fields through BaseActivityMembersInjector, and four feed this activity's
 * presenter, toaster, urlRouter and imageLoader, with the router provider used for both groups. It
 * keeps the providers from construction and pulls fresh values from them on each injectMembers
 * call.
 */
package com.garrorix.highgarden.ui.shop;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<ShopDetailPresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  public ShopDetailActivity_MembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ShopDetailPresenter> presenterProvider, Provider<Toaster> toasterProvider, Provider<IconBuilder> iconBuilderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider shows
    // up later as a NullPointerException during injection.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<ShopDetailActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ShopDetailPresenter> presenterProvider, Provider<Toaster> toasterProvider, Provider<IconBuilder> iconBuilderProvider) {
    return new ShopDetailActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, presenterProvider, toasterProvider, iconBuilderProvider);
  }

  @Override
  public void injectMembers(ShopDetailActivity instance) {
    // Rejects a null activity before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this activity's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
    // enjoyLinkProvider is read twice, once for the base field and once for urlRouter; whether
    // both get the same router depends on how that provider is scoped.
    instance.urlRouter = enjoyLinkProvider.get();
    instance.imageLoader = iconBuilderProvider.get();
  }
}

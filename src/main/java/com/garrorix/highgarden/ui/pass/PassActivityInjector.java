/*
 * Fills the injectable fields of a PassActivity from twelve providers held for the injector's
 * lifetime. Callers build it through create or the constructor, then call injectMembers once per
 * activity instance. Injection runs in two stages: three base-activity members are set through
 * BaseActivityMembersInjector, then the activity's own fields are assigned directly from provider
 * get calls. The analytics and link-routing providers feed both stages, so whether those fields
 * share an instance with the base members depends on how the provider is scoped.
 */
package com.garrorix.highgarden.ui.pass;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PassActivityInjector implements MembersInjector<PassActivity> {
  /**
   * Read twice per injection: once for the base-activity analytics member and once for
   * analyticsTracker.
   */
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<PassInformationPresenter> passInformationPresenterProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BetaPassPresenter> betaPassPresenterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  /**
   * Each assert checks for null only when assertions are enabled; otherwise a null provider is
   * stored and fails on its first get.
   */
  public PassActivityInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<PassInformationPresenter> passInformationPresenterProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BetaPassPresenter> betaPassPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert passInformationPresenterProvider != null;
    this.passInformationPresenterProvider = passInformationPresenterProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert betaPassPresenterProvider != null;
    this.betaPassPresenterProvider = betaPassPresenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  /**
   * Passes the providers straight through in the same order and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<PassActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<PassInformationPresenter> passInformationPresenterProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BetaPassPresenter> betaPassPresenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    return new PassActivityInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        passInformationPresenterProvider,
        cityManagerProvider,
        locationSourceProvider,
        userSessionProvider,
        betaPassPresenterProvider,
        toasterProvider,
        busProvider,
        shareManagerProvider,
        iconBuilderProvider);
  }

  @Override
  public void injectMembers(PassActivity instance) {
    // Rejects a null activity before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the providers themselves and reads them on its own, and these
    // three calls run before the direct field assignments below.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each field gets the result of a fresh get call; this presenter becomes the activity's
    // presenter, while betaPassPresenterProvider supplies activationPresenter.
    instance.presenter = passInformationPresenterProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.sourceProvider = locationSourceProvider.get();
    // Reads enjoyLinkProvider a second time, after the base injector has already used it.
    instance.linkRouter = enjoyLinkProvider.get();
    // The UserSession instance is stored under loginChecker.
    instance.loginChecker = userSessionProvider.get();
    instance.activationPresenter = betaPassPresenterProvider.get();
    instance.toastHelper = toasterProvider.get();
    instance.bus = busProvider.get();
    // Reads analyticsProvider a second time for this field.
    instance.analyticsTracker = analyticsProvider.get();
    instance.shareManager = shareManagerProvider.get();
    instance.imageLoader = iconBuilderProvider.get();
  }
}

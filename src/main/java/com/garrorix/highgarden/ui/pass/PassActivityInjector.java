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

/**
 * Fills PassActivity's own fields and its base-activity fields from twelve providers. A new
 * injected field means a new provider here, in the constructor and in create.
 */
public final class PassActivityInjector implements MembersInjector<PassActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> appProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<PassInformationPresenter> passInformationPresenterProvider;

  private final Provider<CityManager> coreDataProvider;

  private final Provider<LocationSource> coreProvider;

  private final Provider<UserSession> coreConfigProvider;

  private final Provider<BetaPassPresenter> betaPassPresenterProvider;

  private final Provider<Toaster> settingsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ShareManager> coreSettingsProvider;

  private final Provider<IconBuilder> imageProvider;

  public PassActivityInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> appProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<PassInformationPresenter> passInformationPresenterProvider,
      Provider<CityManager> coreDataProvider,
      Provider<LocationSource> coreProvider,
      Provider<UserSession> coreConfigProvider,
      Provider<BetaPassPresenter> betaPassPresenterProvider,
      Provider<Toaster> settingsProvider,
      Provider<Bus> busProvider,
      Provider<ShareManager> coreSettingsProvider,
      Provider<IconBuilder> imageProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider first fails at
    // its get() call inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert passInformationPresenterProvider != null;
    this.passInformationPresenterProvider = passInformationPresenterProvider;
    assert coreDataProvider != null;
    this.coreDataProvider = coreDataProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert coreConfigProvider != null;
    this.coreConfigProvider = coreConfigProvider;
    assert betaPassPresenterProvider != null;
    this.betaPassPresenterProvider = betaPassPresenterProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert coreSettingsProvider != null;
    this.coreSettingsProvider = coreSettingsProvider;
    assert imageProvider != null;
    this.imageProvider = imageProvider;
  }

  /**
   * Forwards the providers unchanged, in the same order the constructor takes them.
   */
  public static MembersInjector<PassActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> appProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<PassInformationPresenter> passInformationPresenterProvider,
      Provider<CityManager> coreDataProvider,
      Provider<LocationSource> coreProvider,
      Provider<UserSession> coreConfigProvider,
      Provider<BetaPassPresenter> betaPassPresenterProvider,
      Provider<Toaster> settingsProvider,
      Provider<Bus> busProvider,
      Provider<ShareManager> coreSettingsProvider,
      Provider<IconBuilder> imageProvider) {
    return new PassActivityInjector(
        analyticsProvider,
        appProvider,
        enjoyLinkProvider,
        passInformationPresenterProvider,
        coreDataProvider,
        coreProvider,
        coreConfigProvider,
        betaPassPresenterProvider,
        settingsProvider,
        busProvider,
        coreSettingsProvider,
        imageProvider);
  }

  @Override
  public void injectMembers(PassActivity instance) {
    // A null activity fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then PassActivity's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, appProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each field costs one get() call per injection.
    instance.presenter = passInformationPresenterProvider.get();
    instance.cityManager = coreDataProvider.get();
    instance.sourceProvider = coreProvider.get();
    // enjoyLinkProvider also feeds injectEnjoyLink above. Whether both get the same object depends
    // on that provider's scope.
    instance.linkRouter = enjoyLinkProvider.get();
    instance.loginChecker = coreConfigProvider.get();
    instance.activationPresenter = betaPassPresenterProvider.get();
    instance.toastHelper = settingsProvider.get();
    instance.bus = busProvider.get();
    // analyticsProvider is read twice, once by injectAnalytics and once here.
    instance.analyticsTracker = analyticsProvider.get();
    instance.shareManager = coreSettingsProvider.get();
    instance.imageLoader = imageProvider.get();
  }
}

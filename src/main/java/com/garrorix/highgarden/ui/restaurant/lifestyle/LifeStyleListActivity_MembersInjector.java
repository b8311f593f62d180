/*
 * Fills a LifeStyleListActivity's injected fields from eight providers. First the base-activity
 * fields (analytics, API context, link router) are set through BaseActivityMembersInjector. Then
 * the activity's own fields are assigned directly, with one get() per field.
 */
package com.garrorix.highgarden.ui.restaurant.lifestyle;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LifeStyleListActivity_MembersInjector
    implements MembersInjector<LifeStyleListActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LifeStyleListPresenter> lifeStyleProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Each provider is matched by its type parameter.
   */
  public LifeStyleListActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<LifeStyleListPresenter> lifeStyleProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Assertions run only when enabled. Without them a null provider is stored and fails with a
    // NullPointerException during injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert lifeStyleProvider != null;
    this.lifeStyleProvider = lifeStyleProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * The arguments go straight to the constructor in the same order. Each provider has a distinct
   * type parameter, so swapping two arguments does not compile.
   */
  public static MembersInjector<LifeStyleListActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<LifeStyleListPresenter> lifeStyleProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {

    return new LifeStyleListActivity_MembersInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        toasterProvider,
        lifeStyleProvider,
        userSessionProvider,
        shareManagerProvider,
        deviceInfoProvider);
  }

  @Override
  public void injectMembers(LifeStyleListActivity instance) {
    // The explicit check rejects null before any provider is called, so no dependency is created
    // for an injection that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers receive the providers themselves, not their values, so each helper decides
    // when to call get().
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // The activity's own fields are set after the base ones. If a provider throws, the fields
    // assigned after it stay unset.
    instance.toasts = toasterProvider.get();
    // enjoyLinkProvider is read a second time here, after injectEnjoyLink. The two fields hold the
    // same router only if the provider returns one instance for every get(), for example when it
    // is scoped.
    instance.linkResolver = enjoyLinkProvider.get();
    instance.presenter = lifeStyleProvider.get();
    instance.userState = userSessionProvider.get();
    instance.shareableManager = shareManagerProvider.get();
    instance.deviceUtils = deviceInfoProvider.get();
  }
}

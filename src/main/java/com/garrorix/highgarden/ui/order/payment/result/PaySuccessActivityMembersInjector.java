/*
 * Fills a PaySuccessActivity's injectable fields from nine providers: the base-activity fields are
 * set through BaseActivityMembersInjector's static helpers, and the activity's own fields are then
 * assigned directly from each provider's get(). The create factory and the constructor only store
 * the providers, so no provider is read until injectMembers runs. Several providers serve both the
 * base class and the subclass, so one injection call can read a provider more than once.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaySuccessActivityMembersInjector implements MembersInjector<PaySuccessActivity> {
  /**
   * Serves both the base analytics injection and the activity's own analyticsTracker field.
   */
  private final Provider<SessionTracker> analyticsTracker;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Supplies the activity's presenterHelper field.
   */
  private final Provider<ShareInfoPresenter> shareInfoPresenter;

  /**
   * Supplies the activity's screenHelper field.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ShareManager> shareManagerProvider;

  /**
   * Supplies the activity's imageLoader field.
   */
  private final Provider<IconBuilder> iconBuilderProvider;

  private final Provider<Titan> titan;

  /**
   * The assert checks run only when the JVM has assertions enabled. Without them, a null provider
   * is stored as given and fails only when injectMembers first calls get() on it.
   */
  public PaySuccessActivityMembersInjector(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<Toaster> toasterProvider, Provider<ShareInfoPresenter> shareInfoPresenter, Provider<DeviceInfo> deviceInfoProvider, Provider<ShareManager> shareManagerProvider, Provider<IconBuilder> iconBuilderProvider, Provider<Titan> titan) {  
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert shareInfoPresenter != null;
    this.shareInfoPresenter = shareInfoPresenter;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert titan != null;
    this.titan = titan;
  }

  /**
   * Static entry point with the same parameter order as the constructor, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<PaySuccessActivity> create(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<Toaster> toasterProvider, Provider<ShareInfoPresenter> shareInfoPresenter, Provider<DeviceInfo> deviceInfoProvider, Provider<ShareManager> shareManagerProvider, Provider<IconBuilder> iconBuilderProvider, Provider<Titan> titan) {  
      return new PaySuccessActivityMembersInjector(analyticsTracker, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, shareInfoPresenter, deviceInfoProvider, shareManagerProvider, iconBuilderProvider, titan);
  }

  /**
   * The activity's fields must be non-private and visible in this package, because they are
   * assigned directly rather than through setters.
   */
  @Override
  public void injectMembers(PaySuccessActivity instance) {
    // Rejects null before any provider is read, so no provider is touched for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity fields are injected first, then this activity's own fields. analyticsTracker,
    // apiContextProvider and enjoyLinkRouterProvider are each read twice. Unless those providers are scoped,
    // the base and the subclass may hold different instances.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);    instance.toaster = toasterProvider.get();    instance.analyticsTracker = analyticsTracker.get();    instance.presenterHelper = shareInfoPresenter.get();    instance.screenHelper = deviceInfoProvider.get();    instance.shareManager = shareManagerProvider.get();    instance.imageLoader = iconBuilderProvider.get();    instance.enjoyLinkBinder = enjoyLinkRouterProvider.get();    instance.titan = titan.get();    instance.apiContext = apiContextProvider.get();  }
}

/*
 * Dagger members injector that copies provider-supplied dependencies into a
 * PassReChargeSuccessActivity. The constructor stores the providers. injectMembers first passes
 * three of them to BaseActivityMembersInjector to fill the base-activity fields, then assigns the
 * activity's own fields with one get() per field. The enjoy-link provider is read twice: once by
 * the base helper and once for the activity's enjoyLinkRouter field.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a PassReChargeSuccessActivity from eight providers.
 */
public final class PassReChargeSuccessActivity_MembersInjector implements MembersInjector<PassReChargeSuccessActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried on every injectMembers call, so
   * one injector can fill any number of activity instances.
   */
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<ProductPassPresenter> presenterProvider;
  private final Provider<Bus> busProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<ShareManager> shareManagerProvider;

  /**
   * The asserts only run when the runtime enables assertions; otherwise a null provider is stored
   * as is.
   */
  public PassReChargeSuccessActivity_MembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<ProductPassPresenter> presenterProvider, Provider<Bus> busProvider, Provider<UserSession> userSessionProvider, Provider<ShareManager> shareManagerProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so the same non-null expectations apply.
   */
  public static MembersInjector<PassReChargeSuccessActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<ProductPassPresenter> presenterProvider, Provider<Bus> busProvider, Provider<UserSession> userSessionProvider, Provider<ShareManager> shareManagerProvider) {  
      return new PassReChargeSuccessActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, toasterProvider, presenterProvider, busProvider, userSessionProvider, shareManagerProvider);
  }

  @Override
  public void injectMembers(PassReChargeSuccessActivity instance) {
    // A null instance is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first through the shared helper;
    // MerchantMapActivity_MembersInjector makes the same three calls in the same order.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // enjoyLinkProvider is queried a second time here. Whether this field and the base-class field
    // hold the same object depends on the provider's scope.
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.toaster = toasterProvider.get();
    instance.presenter = presenterProvider.get();
    // The field names differ from the provider names (busProvider fills accountEventBus,
    // userSessionProvider fills accountHelper), so trace these by type.
    instance.accountEventBus = busProvider.get();
    instance.accountHelper = userSessionProvider.get();
    instance.shareDialogHelper = shareManagerProvider.get();
  }
}

package com.garrorix.highgarden.ui.order.payment;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.unlogin.account.BindPhonePresenter;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills PaymentActivity's injected fields. Three base-activity members go through
 * BaseActivityMembersInjector, and the rest are assigned directly here.
 */
public final class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> preferencesProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<PaymentClient> payChannelProvider;
  private final Provider<Toaster> settingsProvider;
  private final Provider<Titan> titanProvider;
  private final Provider<UserSession> coreProvider;
  private final Provider<PayAnalyticsTracker> payAnalyticsProvider;
  private final Provider<DeviceInfo> configProvider;
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<PaymentPresenter> presenterProvider;
  private final Provider<ErrorHandler.ErrorContext> subscriberBuilderProvider;
  private final Provider<NormalOrderPresenter> couponPresenterProvider;
  private final Provider<PindanOrderPresenter> listPresenterProvider;
  private final Provider<SnsPreferences> snsProvider;
  private final Provider<BindPhonePresenter> accountProvider;
  public PaymentActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> preferencesProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<PaymentClient> payChannelProvider,
      Provider<Toaster> settingsProvider,
      Provider<Titan> titanProvider,
      Provider<UserSession> coreProvider,
      Provider<PayAnalyticsTracker> payAnalyticsProvider,
      Provider<DeviceInfo> configProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentPresenter> presenterProvider,
      Provider<ErrorHandler.ErrorContext> subscriberBuilderProvider,
      Provider<NormalOrderPresenter> couponPresenterProvider,
      Provider<PindanOrderPresenter> listPresenterProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<BindPhonePresenter> accountProvider) {  
      // Every provider must be non-null. These asserts check that only when assertions are
      // enabled; otherwise a null provider fails at its first get() during injection.
      assert analyticsProvider != null;
      this.analyticsProvider = analyticsProvider;
      assert preferencesProvider != null;
      this.preferencesProvider = preferencesProvider;
      assert enjoyLinkProvider != null;
      this.enjoyLinkProvider = enjoyLinkProvider;
      assert payChannelProvider != null;
      this.payChannelProvider = payChannelProvider;
      assert settingsProvider != null;
      this.settingsProvider = settingsProvider;
      assert titanProvider != null;
      this.titanProvider = titanProvider;
      assert coreProvider != null;
      this.coreProvider = coreProvider;
      assert payAnalyticsProvider != null;
      this.payAnalyticsProvider = payAnalyticsProvider;
      assert configProvider != null;
      this.configProvider = configProvider;
      assert orderServiceProvider != null;
      this.orderServiceProvider = orderServiceProvider;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
      assert subscriberBuilderProvider != null;
      this.subscriberBuilderProvider = subscriberBuilderProvider;
      assert couponPresenterProvider != null;
      this.couponPresenterProvider = couponPresenterProvider;
      assert listPresenterProvider != null;
      this.listPresenterProvider = listPresenterProvider;
      assert snsProvider != null;
      this.snsProvider = snsProvider;
      assert accountProvider != null;
      this.accountProvider = accountProvider;
  }
  public static MembersInjector<PaymentActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> preferencesProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<PaymentClient> payChannelProvider,
      Provider<Toaster> settingsProvider,
      Provider<Titan> titanProvider,
      Provider<UserSession> coreProvider,
      Provider<PayAnalyticsTracker> payAnalyticsProvider,
      Provider<DeviceInfo> configProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentPresenter> presenterProvider,
      Provider<ErrorHandler.ErrorContext> subscriberBuilderProvider,
      Provider<NormalOrderPresenter> couponPresenterProvider,
      Provider<PindanOrderPresenter> listPresenterProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<BindPhonePresenter> accountProvider) {  
      return new PaymentActivityMembersInjector(analyticsProvider, preferencesProvider, enjoyLinkProvider, payChannelProvider, settingsProvider, titanProvider, coreProvider, payAnalyticsProvider, configProvider, orderServiceProvider, presenterProvider, subscriberBuilderProvider, couponPresenterProvider, listPresenterProvider, snsProvider, accountProvider);
  }
  @Override
  public void injectMembers(PaymentActivity instance) {
  // Null is rejected before any field, base or own, is written.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity members are injected before the activity's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, preferencesProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Field and provider names differ: settings receives the Toaster, core the UserSession, and
    // config the DeviceInfo.
    instance.paymentClient = payChannelProvider.get();
    instance.toaster = settingsProvider.get();
    instance.titan = titanProvider.get();
    instance.userManager = coreProvider.get();
    instance.payAnalyticsTracker = payAnalyticsProvider.get();
    instance.deviceInfo = configProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.paymentPresenter = presenterProvider.get();
    // enjoyLinkProvider also fed injectEnjoyLink above, so it is queried twice per injection.
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.apiErrorContext = subscriberBuilderProvider.get();
    // couponPresenter holds the NormalOrderPresenter and listPresenter the PindanOrderPresenter,
    // matching the provider types rather than the names.
    instance.normalOrderPresenter = couponPresenterProvider.get();
    instance.pindanOrderPresenter = listPresenterProvider.get();
    instance.snsPreferences = snsProvider.get();
    instance.bindPhonePresenter = accountProvider.get();
  }

}

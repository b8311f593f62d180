/*
 * Injects a PaymentActivity with its dependencies from sixteen providers held since construction.
 * injectMembers first hands the analytics, API context and link-router providers to
 * BaseActivityMembersInjector's static helpers to fill the base-class fields. It then assigns the
 * activity's own fields one by one by calling get on each provider. The presenters, tracker and
 * services it writes are whatever the bound providers return at that moment, so injection must
 * happen before the activity uses any of those fields. The class holds no state besides the
 * providers, so one injector can serve many activities.
 */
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

public final class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<PaymentClient> paymentClientProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<Titan> titanProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<PayAnalyticsTracker> payAnalyticsProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<PaymentPresenter> presenterProvider;
  /**
   * Supplies the error context stored in the activity's apiErrorContext field.
   */
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<NormalOrderPresenter> normalOrderPresenterProvider;
  private final Provider<PindanOrderPresenter> pindanOrderPresenterProvider;
  private final Provider<SnsPreferences> snsProvider;
  private final Provider<BindPhonePresenter> bindPhonePresenterProvider;
  public PaymentActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<Toaster> toasterProvider,
      Provider<Titan> titanProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PayAnalyticsTracker> payAnalyticsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentPresenter> presenterProvider,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<NormalOrderPresenter> normalOrderPresenterProvider,
      Provider<PindanOrderPresenter> pindanOrderPresenterProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<BindPhonePresenter> bindPhonePresenterProvider) {  
      // Each assert runs only when Java assertions are enabled; without them a null provider is
      // kept and fails on its first get during injectMembers.
      assert analyticsProvider != null;
      this.analyticsProvider = analyticsProvider;
      assert apiContextProvider != null;
      this.apiContextProvider = apiContextProvider;
      assert enjoyLinkProvider != null;
      this.enjoyLinkProvider = enjoyLinkProvider;
      assert paymentClientProvider != null;
      this.paymentClientProvider = paymentClientProvider;
      assert toasterProvider != null;
      this.toasterProvider = toasterProvider;
      assert titanProvider != null;
      this.titanProvider = titanProvider;
      assert userSessionProvider != null;
      this.userSessionProvider = userSessionProvider;
      assert payAnalyticsProvider != null;
      this.payAnalyticsProvider = payAnalyticsProvider;
      assert deviceInfoProvider != null;
      this.deviceInfoProvider = deviceInfoProvider;
      assert orderServiceProvider != null;
      this.orderServiceProvider = orderServiceProvider;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
      assert errorContextProvider != null;
      this.errorContextProvider = errorContextProvider;
      assert normalOrderPresenterProvider != null;
      this.normalOrderPresenterProvider = normalOrderPresenterProvider;
      assert pindanOrderPresenterProvider != null;
      this.pindanOrderPresenterProvider = pindanOrderPresenterProvider;
      assert snsProvider != null;
      this.snsProvider = snsProvider;
      assert bindPhonePresenterProvider != null;
      this.bindPhonePresenterProvider = bindPhonePresenterProvider;
  }
  /**
   * Static factory that passes its sixteen providers through to the constructor in the same order;
   * it adds no checks of its own beyond the constructor's asserts.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<Toaster> toasterProvider,
      Provider<Titan> titanProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PayAnalyticsTracker> payAnalyticsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentPresenter> presenterProvider,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<NormalOrderPresenter> normalOrderPresenterProvider,
      Provider<PindanOrderPresenter> pindanOrderPresenterProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<BindPhonePresenter> bindPhonePresenterProvider) {  
      return new PaymentActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, paymentClientProvider, toasterProvider, titanProvider, userSessionProvider, payAnalyticsProvider, deviceInfoProvider, orderServiceProvider, presenterProvider, errorContextProvider, normalOrderPresenterProvider, pindanOrderPresenterProvider, snsProvider, bindPhonePresenterProvider);
  }
  @Override
  public void injectMembers(PaymentActivity instance) {
  // A null activity fails fast, before any provider is queried or any field written.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first through the shared BaseActivityMembersInjector helpers,
    // which receive the providers themselves rather than values, so the activity's own assignments
    // below run only after them.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    // enjoyLinkProvider is used twice: here for the base-class field and again below for
    // enjoyLinkRouter, each use asking the provider separately.
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.paymentClient = paymentClientProvider.get();
    instance.toaster = toasterProvider.get();
    instance.titan = titanProvider.get();
    // The UserSession value lands in the field named userManager.
    instance.userManager = userSessionProvider.get();
    instance.payAnalyticsTracker = payAnalyticsProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.orderService = orderServiceProvider.get();
    // Whatever PaymentPresenter the provider returns at this point becomes the activity's
    // paymentPresenter; a provider that builds a new instance per get gives each injected activity
    // its own presenter.
    instance.paymentPresenter = presenterProvider.get();
    // Second query of enjoyLinkProvider; whether this router is the same object as the base-class
    // one depends on how that provider is bound.
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.apiErrorContext = errorContextProvider.get();
    instance.normalOrderPresenter = normalOrderPresenterProvider.get();
    instance.pindanOrderPresenter = pindanOrderPresenterProvider.get();
    // The SnsPreferences and BindPhonePresenter values are written last; no step here reads an
    // earlier field, so the order of these plain assignments carries no dependency.
    instance.snsPreferences = snsProvider.get();
    instance.bindPhonePresenter = bindPhonePresenterProvider.get();
  }

}

/*
 * Fills UploadExpressRecordActivity's injected fields from seven providers. Base activity fields
 * go through BaseActivityMembersInjector helpers first; then the toaster, permission requester,
 * link router and two presenters are assigned directly. One link router provider feeds both the
 * base helper and the activity's linkResolver field. Each get may return a new or a shared
 * instance depending on the provider. create is a static shorthand for the constructor.
 */
package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadExpressRecordActivityMembersInjector implements MembersInjector<UploadExpressRecordActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  /**
   * Read twice in injectMembers: once by the base helper and once for linkResolver.
   */
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<PermissionRequester> permissionRequesterProvider;

  private final Provider<RefundExpressPresenter> refundExpressPresenterProvider;

  private final Provider<RefundExpressInfoPresenter> refundExpressInfoPresenterProvider;

  public UploadExpressRecordActivityMembersInjector(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider, Provider<PermissionRequester> permissionRequesterProvider,
      Provider<RefundExpressPresenter> refundExpressPresenterProvider,
      Provider<RefundExpressInfoPresenter> refundExpressInfoPresenterProvider) {
    // These checks act only with assertions enabled; otherwise a null provider surfaces later,
    // when injectMembers calls get on it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert permissionRequesterProvider != null;
    this.permissionRequesterProvider = permissionRequesterProvider;
    assert refundExpressPresenterProvider != null;
    this.refundExpressPresenterProvider = refundExpressPresenterProvider;
    assert refundExpressInfoPresenterProvider != null;
    this.refundExpressInfoPresenterProvider = refundExpressInfoPresenterProvider;
  }

  public static MembersInjector<UploadExpressRecordActivity> create(
      Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<RefundExpressPresenter> refundExpressPresenterProvider,
      Provider<RefundExpressInfoPresenter> refundExpressInfoPresenterProvider) {
      return new UploadExpressRecordActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, toasterProvider, permissionRequesterProvider, refundExpressPresenterProvider, refundExpressInfoPresenterProvider);
  }

  @Override
  public void injectMembers(UploadExpressRecordActivity instance) {
    // Rejects null explicitly so the failure names the cause instead of surfacing inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from the base activity are filled before the subclass fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.toasts = toasterProvider.get();
    instance.rxPermissions = permissionRequesterProvider.get();
    // A second get on the same provider; whether this matches the base class's router depends on
    // that provider's scope.
    instance.linkResolver = enjoyLinkProvider.get();
    // The field names differ from the provider types: uploadExpressRecordPresenter receives
    // RefundExpressPresenter and fetchMerchantAddressesPresenter receives
    // RefundExpressInfoPresenter.
    instance.uploadExpressRecordPresenter = refundExpressPresenterProvider.get();
    instance.fetchMerchantAddressesPresenter = refundExpressInfoPresenterProvider.get();
  }
}

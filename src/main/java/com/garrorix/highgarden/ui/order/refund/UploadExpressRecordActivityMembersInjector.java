package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the BaseActivity fields first, then this activity's own presenters and helpers.
 */
public final class UploadExpressRecordActivityMembersInjector implements MembersInjector<UploadExpressRecordActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> accountProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<Toaster> toastProvider;

  private final Provider<PermissionRequester> fileProvider;

  private final Provider<RefundExpressPresenter> uploadServiceProvider;

  private final Provider<RefundExpressInfoPresenter> uploadRecordProvider;

  public UploadExpressRecordActivityMembersInjector(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> accountProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toastProvider, Provider<PermissionRequester> fileProvider,
      Provider<RefundExpressPresenter> uploadServiceProvider,
      Provider<RefundExpressInfoPresenter> uploadRecordProvider) {
    // These checks run only when assertions are enabled; without them a null provider is not
    // caught here.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toastProvider != null;
    this.toastProvider = toastProvider;
    assert fileProvider != null;
    this.fileProvider = fileProvider;
    assert uploadServiceProvider != null;
    this.uploadServiceProvider = uploadServiceProvider;
    assert uploadRecordProvider != null;
    this.uploadRecordProvider = uploadRecordProvider;
  }

  public static MembersInjector<UploadExpressRecordActivity> create(
      Provider<SessionTracker> analyticsProvider, Provider<ApiContext> accountProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toastProvider,
      Provider<PermissionRequester> fileProvider,
      Provider<RefundExpressPresenter> uploadServiceProvider,
      Provider<RefundExpressInfoPresenter> uploadRecordProvider) {
      return new UploadExpressRecordActivityMembersInjector(analyticsProvider, accountProvider, enjoyLinkProvider, toastProvider, fileProvider, uploadServiceProvider, uploadRecordProvider);
  }

  @Override
  public void injectMembers(UploadExpressRecordActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are handled by BaseActivityMembersInjector so that its injection logic
    // stays in one place.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, accountProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // get() is called on every injection, so each field gets whatever its provider returns at that
    // moment.
    instance.toasts = toastProvider.get();
    instance.rxPermissions = fileProvider.get();
    // enjoyLinkProvider feeds both the base class's injectEnjoyLink and linkResolver, through
    // separate get() calls.
    instance.linkResolver = enjoyLinkProvider.get();
    instance.uploadExpressRecordPresenter = uploadServiceProvider.get();
    instance.fetchMerchantAddressesPresenter = uploadRecordProvider.get();
  }
}

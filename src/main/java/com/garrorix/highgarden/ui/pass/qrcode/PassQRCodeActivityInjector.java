package com.garrorix.highgarden.ui.pass.qrcode;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.service.PassService;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassQRCodeActivityInjector implements MembersInjector<PassQRCodeActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> userProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<PassQRCodePresenter> presenterProvider;
  private final Provider<Toaster> messageHelperProvider;
  private final Provider<PassService> passServiceProvider;

  public PassQRCodeActivityInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> userProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<PassQRCodePresenter> presenterProvider, Provider<Toaster> messageHelperProvider, Provider<PassService> passServiceProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert messageHelperProvider != null;
    this.messageHelperProvider = messageHelperProvider;
    assert passServiceProvider != null;
    this.passServiceProvider = passServiceProvider;
  }

  public static MembersInjector<PassQRCodeActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> userProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<PassQRCodePresenter> presenterProvider, Provider<Toaster> messageHelperProvider, Provider<PassService> passServiceProvider) {
    return new PassQRCodeActivityInjector(analyticsProvider, userProvider, enjoyLinkProvider, presenterProvider, messageHelperProvider, passServiceProvider);
  }

  @Override
  public void injectMembers(PassQRCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, userProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.presenter = presenterProvider.get();
    instance.toaster = messageHelperProvider.get();
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.passService = passServiceProvider.get();
    instance.analytics7 = analyticsProvider.get();
  }
}

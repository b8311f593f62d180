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

/**
 * Fills the injectable fields of a PaySuccessActivity from nine providers. Every get() runs during
 * injectMembers, so each provider must be able to supply its value at that moment.
 */
public final class PaySuccessActivityMembersInjector implements MembersInjector<PaySuccessActivity> {
  private final Provider<SessionTracker> analyticsTracker;

  private final Provider<ApiContext> configProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkHandler;

  private final Provider<Toaster> imageLoader;

  private final Provider<ShareInfoPresenter> shareInfoPresenter;

  private final Provider<DeviceInfo> cartManager;

  private final Provider<ShareManager> userSession;

  private final Provider<IconBuilder> imageCache;

  private final Provider<Titan> titan;

  public PaySuccessActivityMembersInjector(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> configProvider, Provider<EnjoyLinkRouter> enjoyLinkHandler, Provider<Toaster> imageLoader, Provider<ShareInfoPresenter> shareInfoPresenter, Provider<DeviceInfo> cartManager, Provider<ShareManager> userSession, Provider<IconBuilder> imageCache, Provider<Titan> titan) {  
    // These checks run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, on its first get() inside injectMembers.
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert enjoyLinkHandler != null;
    this.enjoyLinkHandler = enjoyLinkHandler;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert shareInfoPresenter != null;
    this.shareInfoPresenter = shareInfoPresenter;
    assert cartManager != null;
    this.cartManager = cartManager;
    assert userSession != null;
    this.userSession = userSession;
    assert imageCache != null;
    this.imageCache = imageCache;
    assert titan != null;
    this.titan = titan;
  }

  public static MembersInjector<PaySuccessActivity> create(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> configProvider, Provider<EnjoyLinkRouter> enjoyLinkHandler, Provider<Toaster> imageLoader, Provider<ShareInfoPresenter> shareInfoPresenter, Provider<DeviceInfo> cartManager, Provider<ShareManager> userSession, Provider<IconBuilder> imageCache, Provider<Titan> titan) {  
      return new PaySuccessActivityMembersInjector(analyticsTracker, configProvider, enjoyLinkHandler, imageLoader, shareInfoPresenter, cartManager, userSession, imageCache, titan);
  }

  @Override
  public void injectMembers(PaySuccessActivity instance) {
    // Null is rejected before any provider is touched, so the error names the real cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity fields are injected first, then this activity's own fields. analyticsTracker,
    // configProvider and enjoyLinkHandler are each read twice. Unless those providers are scoped,
    // the base and the subclass may hold different instances.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);    BaseActivityMembersInjector.injectUserService(instance, configProvider);    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkHandler);    instance.dialogHelper = imageLoader.get();    instance.analyticsTracker = analyticsTracker.get();    instance.presenterHelper = shareInfoPresenter.get();    instance.screenHelper = cartManager.get();    instance.shareManager = userSession.get();    instance.imageLoader = imageCache.get();    instance.enjoyLinkBinder = enjoyLinkHandler.get();    instance.titan = titan.get();    instance.eventTracker = configProvider.get();  }
}

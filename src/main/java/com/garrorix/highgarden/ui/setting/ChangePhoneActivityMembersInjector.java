/*
 * Fills the fields of a ChangePhoneActivity from eleven providers. The analytics, API-context and
 * link-router providers go to BaseActivityMembersInjector's static helpers, which set the
 * inherited base-activity fields. The other eight are resolved with get() and assigned directly.
 * These include three presenters, for the phone change, TOTP and verification-code steps, an event
 * bus and a config store. Providers are resolved on each injectMembers call, not in the
 * constructor, so the injector holds no instances itself.
 */
package com.garrorix.highgarden.ui.setting;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class ChangePhoneActivityMembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<SessionTracker> analytics;
  private final Provider<ApiContext> apiContext;
  private final Provider<EnjoyLinkRouter> enjoyLink;
  private final Provider<Dispatcher> dispatcher;
  private final Provider<Toaster> toaster;
  private final Provider<ChangeMobilePhonePresenter> changeMobilePhonePresenter;
  private final Provider<TotpPresenter> totpPresenter;
  private final Provider<VerifyCodePresenter> verifyCodePresenter;
  private final Provider<UserSession> userSession;
  private final Provider<Bus> bus;
  private final Provider<ConfigStore> configStore;

  public ChangePhoneActivityMembersInjector(
      Provider<SessionTracker> analytics, Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLink, Provider<Dispatcher> dispatcher,
      Provider<Toaster> toaster, Provider<ChangeMobilePhonePresenter> changeMobilePhonePresenter,
      Provider<TotpPresenter> totpPresenter, Provider<VerifyCodePresenter> verifyCodePresenter,
      Provider<UserSession> userSession, Provider<Bus> bus, Provider<ConfigStore> configStore) {  
    // The asserts guard the providers only when assertions are enabled. With them disabled, a null
    // provider is kept and may fail later, when injectMembers uses it.
    assert analytics != null;
    this.analytics = analytics;
    assert apiContext != null;
    this.apiContext = apiContext;
    assert enjoyLink != null;
    this.enjoyLink = enjoyLink;
    assert dispatcher != null;
    this.dispatcher = dispatcher;
    assert toaster != null;
    this.toaster = toaster;
    assert changeMobilePhonePresenter != null;
    this.changeMobilePhonePresenter = changeMobilePhonePresenter;
    assert totpPresenter != null;
    this.totpPresenter = totpPresenter;
    assert verifyCodePresenter != null;
    this.verifyCodePresenter = verifyCodePresenter;
    assert userSession != null;
    this.userSession = userSession;
    assert bus != null;
    this.bus = bus;
    assert configStore != null;
    this.configStore = configStore;
  }

  /**
   * Static factory equivalent to the constructor, exposing the result only as a MembersInjector.
   * Its argument order must match the constructor's eleven parameters.
   */
  public static MembersInjector<ChangePhoneActivity> create(
      Provider<SessionTracker> analytics, Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLink, Provider<Dispatcher> dispatcher,
      Provider<Toaster> toaster, Provider<ChangeMobilePhonePresenter> changeMobilePhonePresenter,
      Provider<TotpPresenter> totpPresenter, Provider<VerifyCodePresenter> verifyCodePresenter,
      Provider<UserSession> userSession, Provider<Bus> bus, Provider<ConfigStore> configStore) {  
    return new ChangePhoneActivityMembersInjector(analytics, apiContext, enjoyLink, dispatcher, toaster, changeMobilePhonePresenter, totpPresenter, verifyCodePresenter, userSession, bus, configStore);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // A null activity is rejected before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first. The shared helpers receive the providers themselves rather
    // than resolved values.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(instance, apiContext);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLink);
    // The activity's own fields follow. Each get() runs here, so every field holds whatever its
    // provider returns at this moment, fresh or shared depending on that provider's scope.
    instance.dispatcher = dispatcher.get();
    instance.toaster = toaster.get();
    instance.changeMobilePhonePresenter = changeMobilePhonePresenter.get();
    instance.totpPresenter = totpPresenter.get();
    instance.verifyCodePresenter = verifyCodePresenter.get();
    instance.userSession = userSession.get();
    instance.bus = bus.get();
    instance.configStore = configStore.get();
  }
}

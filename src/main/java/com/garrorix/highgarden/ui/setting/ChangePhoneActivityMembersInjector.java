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

/**
 * Fills the injected fields of a ChangePhoneActivity, including its three presenters.
 */
public final class ChangePhoneActivityMembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<SessionTracker> analytics;
  private final Provider<ApiContext> appSession;
  private final Provider<EnjoyLinkRouter> enjoyLink;
  private final Provider<Dispatcher> dialogHelper;
  private final Provider<Toaster> eventBus;
  private final Provider<ChangeMobilePhonePresenter> changeMobilePhonePresenter;
  private final Provider<TotpPresenter> changePhonePresenter;
  private final Provider<VerifyCodePresenter> navigator;
  private final Provider<UserSession> presenterFeature;
  private final Provider<Bus> bus;
  private final Provider<ConfigStore> appState;

  /**
   * Eleven providers. create() passes them positionally in this same order, so both signatures
   * must change together.
   */
  public ChangePhoneActivityMembersInjector(
      Provider<SessionTracker> analytics, Provider<ApiContext> appSession,
      Provider<EnjoyLinkRouter> enjoyLink, Provider<Dispatcher> dialogHelper,
      Provider<Toaster> eventBus, Provider<ChangeMobilePhonePresenter> changeMobilePhonePresenter,
      Provider<TotpPresenter> changePhonePresenter, Provider<VerifyCodePresenter> navigator,
      Provider<UserSession> presenterFeature, Provider<Bus> bus, Provider<ConfigStore> appState) {  
    assert analytics != null;
    this.analytics = analytics;
    assert appSession != null;
    this.appSession = appSession;
    assert enjoyLink != null;
    this.enjoyLink = enjoyLink;
    assert dialogHelper != null;
    this.dialogHelper = dialogHelper;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert changeMobilePhonePresenter != null;
    this.changeMobilePhonePresenter = changeMobilePhonePresenter;
    assert changePhonePresenter != null;
    this.changePhonePresenter = changePhonePresenter;
    assert navigator != null;
    this.navigator = navigator;
    assert presenterFeature != null;
    this.presenterFeature = presenterFeature;
    assert bus != null;
    this.bus = bus;
    assert appState != null;
    this.appState = appState;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<SessionTracker> analytics, Provider<ApiContext> appSession,
      Provider<EnjoyLinkRouter> enjoyLink, Provider<Dispatcher> dialogHelper,
      Provider<Toaster> eventBus, Provider<ChangeMobilePhonePresenter> changeMobilePhonePresenter,
      Provider<TotpPresenter> changePhonePresenter, Provider<VerifyCodePresenter> navigator,
      Provider<UserSession> presenterFeature, Provider<Bus> bus, Provider<ConfigStore> appState) {  
    return new ChangePhoneActivityMembersInjector(analytics, appSession, enjoyLink, dialogHelper, eventBus, changeMobilePhonePresenter, changePhonePresenter, navigator, presenterFeature, bus, appState);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // This check is explicit rather than an assert, so it fires even with assertions disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared by the base activity are set first, through the shared base injector.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectUserService(instance, appSession);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLink);
    // Most provider names differ from the fields they fill: dialogHelper gives dispatcher,
    // eventBus gives toaster, changePhonePresenter gives totpPresenter, navigator gives
    // verifyCodePresenter, presenterFeature gives userSession, appState gives configStore. Match
    // by type, not name.
    instance.dispatcher = dialogHelper.get();
    instance.toaster = eventBus.get();
    instance.changeMobilePhonePresenter = changeMobilePhonePresenter.get();
    instance.totpPresenter = changePhonePresenter.get();
    instance.verifyCodePresenter = navigator.get();
    instance.userSession = presenterFeature.get();
    instance.bus = bus.get();
    instance.configStore = appState.get();
  }
}

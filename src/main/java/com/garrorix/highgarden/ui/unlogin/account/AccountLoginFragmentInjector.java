/*
 * Fills an AccountLoginFragment's dependency fields as a Dagger MembersInjector. The injector is
 * built once, through create or the constructor, and holds one javax.inject provider per
 * dependency. Each later injectMembers call asks every provider for a value and writes it straight
 * into the fragment's package-visible fields. The fragment therefore already exists, with these
 * fields unset, until injectMembers runs on it. The presenters it receives come in whatever state
 * their own providers give them.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

/**
 * Sets fourteen fields on an AccountLoginFragment from their providers.
 */
public final class AccountLoginFragmentInjector implements
    dagger.MembersInjector<AccountLoginFragment> {

  /**
   * Provider for the fragment's context field. Like every provider here, it is queried on each
   * injectMembers call and never during construction.
   */
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the EventTracker for the fragment field of the same name.
   */
  private final javax.inject.Provider<com.garrorix.highgarden.util.EventTracker> eventTrackerProvider;

  private final javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider;

  /**
   * Supplies the SessionTracker that is stored in the fragment's analyticsTracker field, whose
   * name differs from the provider's type.
   */
  private final javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider;

  /**
   * Supplies the Otto Bus that ends up in the fragment's eventBus field.
   */
  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private final javax.inject.Provider<com.garrorix.highgarden.core.UserSession> userSessionProvider;

  private final javax.inject.Provider<com.garrorix.android.core.location.LocationSource> locationSourceProvider;

  /**
   * Its SnsPreferences value is written to the field named snsCache.
   */
  private final javax.inject.Provider<com.garrorix.highgarden.core.sns.SnsPreferences> snsPreferencesProvider;

  private final javax.inject.Provider<AccessTokenPresenter> accessTokenPresenterProvider;

  private final javax.inject.Provider<WeixinTokenPresenter> weixinTokenPresenterProvider;

  /**
   * Its WeixinUserPresenter is written to the field weixinLoginPresenter, not to a field named
   * after the type.
   */
  private final javax.inject.Provider<WeixinUserPresenter> weixinUserPresenterProvider;

  private final javax.inject.Provider<SignUpPresenter> signUpPresenterProvider;

  private final javax.inject.Provider<WeiboUserPresenter> weiboUserPresenterProvider;

  private final javax.inject.Provider<BindPhonePresenter> bindPhonePresenterProvider;

  public AccountLoginFragmentInjector(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.garrorix.highgarden.util.EventTracker> eventTrackerProvider,
      javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.UserSession> userSessionProvider,
      javax.inject.Provider<com.garrorix.android.core.location.LocationSource> locationSourceProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.sns.SnsPreferences> snsPreferencesProvider,
      javax.inject.Provider<AccessTokenPresenter> accessTokenPresenterProvider,
      javax.inject.Provider<WeixinTokenPresenter> weixinTokenPresenterProvider,
      javax.inject.Provider<WeixinUserPresenter> weixinUserPresenterProvider,
      javax.inject.Provider<SignUpPresenter> signUpPresenterProvider,
      javax.inject.Provider<WeiboUserPresenter> weiboUserPresenterProvider,
      javax.inject.Provider<BindPhonePresenter> bindPhonePresenterProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and surfaces as a NullPointerException on the first injectMembers call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert snsPreferencesProvider != null;
    this.snsPreferencesProvider = snsPreferencesProvider;
    assert accessTokenPresenterProvider != null;
    this.accessTokenPresenterProvider = accessTokenPresenterProvider;
    assert weixinTokenPresenterProvider != null;
    this.weixinTokenPresenterProvider = weixinTokenPresenterProvider;
    assert weixinUserPresenterProvider != null;
    this.weixinUserPresenterProvider = weixinUserPresenterProvider;
    assert signUpPresenterProvider != null;
    this.signUpPresenterProvider = signUpPresenterProvider;
    assert weiboUserPresenterProvider != null;
    this.weiboUserPresenterProvider = weiboUserPresenterProvider;
    assert bindPhonePresenterProvider != null;
    this.bindPhonePresenterProvider = bindPhonePresenterProvider;
  }

  /**
   * Static entry point that takes the same fourteen providers in the same order as the
   * constructor. It returns the injector typed only as the MembersInjector interface, so callers
   * see none of its fields.
   */
  public static dagger.MembersInjector<AccountLoginFragment> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.garrorix.highgarden.util.EventTracker> eventTrackerProvider,
      javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.UserSession> userSessionProvider,
      javax.inject.Provider<com.garrorix.android.core.location.LocationSource> locationSourceProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.sns.SnsPreferences> snsPreferencesProvider,
      javax.inject.Provider<AccessTokenPresenter> accessTokenPresenterProvider,
      javax.inject.Provider<WeixinTokenPresenter> weixinTokenPresenterProvider,
      javax.inject.Provider<WeixinUserPresenter> weixinUserPresenterProvider,
      javax.inject.Provider<SignUpPresenter> signUpPresenterProvider,
      javax.inject.Provider<WeiboUserPresenter> weiboUserPresenterProvider,
      javax.inject.Provider<BindPhonePresenter> bindPhonePresenterProvider) {
    return new AccountLoginFragmentInjector(contextProvider, eventTrackerProvider, toasterProvider, sessionTrackerProvider, busProvider, userSessionProvider, locationSourceProvider, snsPreferencesProvider, accessTokenPresenterProvider, weixinTokenPresenterProvider, weixinUserPresenterProvider, signUpPresenterProvider, weiboUserPresenterProvider, bindPhonePresenterProvider);
  }

  @Override
  public void injectMembers(AccountLoginFragment instance) {
    // A null target is rejected before any provider is queried, so no dependency is created for a
    // call that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this fixed order, each from its own get() call. Whether repeated
    // injections share an object depends on how each provider is bound. If a provider throws
    // partway, the fields above it are already set and those below keep their previous values.
    instance.context = contextProvider.get();
    instance.eventTracker = eventTrackerProvider.get();
    instance.toaster = toasterProvider.get();
    instance.analyticsTracker = sessionTrackerProvider.get();
    instance.eventBus = busProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.locationSource = locationSourceProvider.get();
    instance.snsCache = snsPreferencesProvider.get();
    instance.accessTokenPresenter = accessTokenPresenterProvider.get();
    instance.weixinTokenPresenter = weixinTokenPresenterProvider.get();
    instance.weixinLoginPresenter = weixinUserPresenterProvider.get();
    instance.signUpPresenter = signUpPresenterProvider.get();
    instance.weiboUserPresenter = weiboUserPresenterProvider.get();
    instance.bindPhonePresenter = bindPhonePresenterProvider.get();
  }
}

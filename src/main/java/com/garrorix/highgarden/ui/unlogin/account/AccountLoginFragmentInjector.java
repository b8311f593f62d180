package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

/**
 * Sets fourteen fields on an AccountLoginFragment from their providers. Provider names do not
 * follow the types they supply, so injectMembers is the place to see which field each provider
 * fills.
 */
public final class AccountLoginFragmentInjector implements
    dagger.MembersInjector<AccountLoginFragment> {

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<com.garrorix.highgarden.util.EventTracker> appConfigProvider;

  private final javax.inject.Provider<com.garrorix.android.common.toast.Toaster> imageLoaderProvider;

  private final javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider;

  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private final javax.inject.Provider<com.garrorix.highgarden.core.UserSession> coreProvider;

  private final javax.inject.Provider<com.garrorix.android.core.location.LocationSource> cacheProvider;

  private final javax.inject.Provider<com.garrorix.highgarden.core.sns.SnsPreferences> snsProvider;

  private final javax.inject.Provider<AccessTokenPresenter> accountPresenterProvider;

  private final javax.inject.Provider<WeixinTokenPresenter> weixinTokenPresenterProvider;

  private final javax.inject.Provider<WeixinUserPresenter> weixinUserPresenterProvider;

  private final javax.inject.Provider<SignUpPresenter> signUpPresenterProvider;

  private final javax.inject.Provider<WeiboUserPresenter> openPlatformPresenterProvider;

  private final javax.inject.Provider<BindPhonePresenter> bindPhonePresenterProvider;

  public AccountLoginFragmentInjector(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.garrorix.highgarden.util.EventTracker> appConfigProvider,
      javax.inject.Provider<com.garrorix.android.common.toast.Toaster> imageLoaderProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.UserSession> coreProvider,
      javax.inject.Provider<com.garrorix.android.core.location.LocationSource> cacheProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.sns.SnsPreferences> snsProvider,
      javax.inject.Provider<AccessTokenPresenter> accountPresenterProvider,
      javax.inject.Provider<WeixinTokenPresenter> weixinTokenPresenterProvider,
      javax.inject.Provider<WeixinUserPresenter> weixinUserPresenterProvider,
      javax.inject.Provider<SignUpPresenter> signUpPresenterProvider,
      javax.inject.Provider<WeiboUserPresenter> openPlatformPresenterProvider,
      javax.inject.Provider<BindPhonePresenter> bindPhonePresenterProvider) {
    // These asserts are checked only when the runtime enables assertions. Otherwise a null
    // provider is stored and fails at its first get() inside injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert snsProvider != null;
    this.snsProvider = snsProvider;
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
    assert weixinTokenPresenterProvider != null;
    this.weixinTokenPresenterProvider = weixinTokenPresenterProvider;
    assert weixinUserPresenterProvider != null;
    this.weixinUserPresenterProvider = weixinUserPresenterProvider;
    assert signUpPresenterProvider != null;
    this.signUpPresenterProvider = signUpPresenterProvider;
    assert openPlatformPresenterProvider != null;
    this.openPlatformPresenterProvider = openPlatformPresenterProvider;
    assert bindPhonePresenterProvider != null;
    this.bindPhonePresenterProvider = bindPhonePresenterProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Each provider has a different
   * type argument, so swapping two of them is a compile error.
   */
  public static dagger.MembersInjector<AccountLoginFragment> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.garrorix.highgarden.util.EventTracker> appConfigProvider,
      javax.inject.Provider<com.garrorix.android.common.toast.Toaster> imageLoaderProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.UserSession> coreProvider,
      javax.inject.Provider<com.garrorix.android.core.location.LocationSource> cacheProvider,
      javax.inject.Provider<com.garrorix.highgarden.core.sns.SnsPreferences> snsProvider,
      javax.inject.Provider<AccessTokenPresenter> accountPresenterProvider,
      javax.inject.Provider<WeixinTokenPresenter> weixinTokenPresenterProvider,
      javax.inject.Provider<WeixinUserPresenter> weixinUserPresenterProvider,
      javax.inject.Provider<SignUpPresenter> signUpPresenterProvider,
      javax.inject.Provider<WeiboUserPresenter> openPlatformPresenterProvider,
      javax.inject.Provider<BindPhonePresenter> bindPhonePresenterProvider) {
    return new AccountLoginFragmentInjector(contextProvider, appConfigProvider, imageLoaderProvider, analyticsProvider, busProvider, coreProvider, cacheProvider, snsProvider, accountPresenterProvider, weixinTokenPresenterProvider, weixinUserPresenterProvider, signUpPresenterProvider, openPlatformPresenterProvider, bindPhonePresenterProvider);
  }

  @Override
  public void injectMembers(AccountLoginFragment instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order. If a provider throws, every field after it stays unset.
    // Whether the fragment shares these objects with other callers depends on how the providers
    // were scoped.
    instance.context = contextProvider.get();
    instance.eventTracker = appConfigProvider.get();
    instance.toaster = imageLoaderProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
    instance.eventBus = busProvider.get();
    // UserSession goes into sessionManager, LocationSource into deviceInfo, and SnsPreferences
    // into snsCache.
    instance.sessionManager = coreProvider.get();
    instance.locationSource = cacheProvider.get();
    instance.snsCache = snsProvider.get();
    // The presenter factories in this package build a new presenter on every get(), so the
    // fragment gets its own presenters unless the providers passed in here cache them.
    instance.accessTokenPresenter = accountPresenterProvider.get();
    instance.weixinTokenPresenter = weixinTokenPresenterProvider.get();
    instance.weixinLoginPresenter = weixinUserPresenterProvider.get();
    instance.signUpPresenter = signUpPresenterProvider.get();
    // WeiboUserPresenter comes from openPlatformPresenterProvider and is stored in
    // weiboUserPresenter.
    instance.weiboUserPresenter = openPlatformPresenterProvider.get();
    // BindPhonePresenter is stored in snsRegisterPresenter.
    instance.bindPhonePresenter = bindPhonePresenterProvider.get();
  }
}

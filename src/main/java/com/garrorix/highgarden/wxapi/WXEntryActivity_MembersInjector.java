/*
 * Fills the three injected fields of a WXEntryActivity from Dagger providers. create and the
 * constructor only store the providers. injectMembers asks each provider for a value on every call
 * and writes it straight into the activity's package-private fields.
 */
package com.garrorix.highgarden.wxapi;

import dagger.MembersInjector;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.sns.SnsPreferences;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final javax.inject.Provider<SnsPreferences> snsServiceProvider;
  private final javax.inject.Provider<ShareManager> shareManagerProvider;
  private final javax.inject.Provider<Toaster> toasterProvider;

  public WXEntryActivity_MembersInjector(javax.inject.Provider<SnsPreferences> snsServiceProvider, javax.inject.Provider<ShareManager> shareManagerProvider, javax.inject.Provider<Toaster> toasterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at its get() call inside injectMembers.
    assert snsServiceProvider != null;
    this.snsServiceProvider = snsServiceProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(javax.inject.Provider<SnsPreferences> snsServiceProvider, javax.inject.Provider<ShareManager> shareManagerProvider, javax.inject.Provider<Toaster> toasterProvider) {
      return new WXEntryActivity_MembersInjector(snsServiceProvider, shareManagerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null target fails at once with a descriptive NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.snsService = snsServiceProvider.get();
    instance.shareManager = shareManagerProvider.get();
    instance.toaster = toasterProvider.get();
  }
}

package com.garrorix.highgarden.ui.unlogin;

import android.content.SharedPreferences;

import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RegistrationSNSFragment's fields from eight providers.
 */
public final class RegistrationSNSFragmentMembersInjector implements MembersInjector<RegistrationSNSFragment> {

  private final Provider<LocationSource> eventBusProvider;
  private final Provider<SnsPreferences> snsProvider;
  private final Provider<Toaster> accountProvider;
  private final Provider<DeviceInfo> configProvider;
  private final Provider<UserSession> userManagerProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Dispatcher> requestProvider;
  private final Provider<SignUpPresenter> presenterProvider;

  public RegistrationSNSFragmentMembersInjector(Provider<LocationSource> eventBusProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<Toaster> accountProvider,
      Provider<DeviceInfo> configProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Dispatcher> requestProvider,
      Provider<SignUpPresenter> presenterProvider) {
    // These null checks only take effect when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert snsProvider != null;
    this.snsProvider = snsProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert requestProvider != null;
    this.requestProvider = requestProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationSNSFragment> create(Provider<LocationSource> eventBusProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<Toaster> accountProvider,
      Provider<DeviceInfo> configProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Dispatcher> requestProvider,
      Provider<SignUpPresenter> presenterProvider) {
    return new RegistrationSNSFragmentMembersInjector(eventBusProvider,
        snsProvider,
        accountProvider,
        configProvider,
        userManagerProvider,
        preferencesProvider,
        requestProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationSNSFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider. Whether two fragments share an object depends
    // on how that provider is scoped. The pairing of field to provider is fixed by the assignments
    // below. When adding a dependency, add a constructor parameter, a create parameter and an
    // assignment together, or the call sites in create stop matching.
    instance.locationSource = eventBusProvider.get();
    instance.snsManager = snsProvider.get();
    instance.toaster = accountProvider.get();
    instance.deviceInfo = configProvider.get();
    instance.userSession = userManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.dispatcher = requestProvider.get();
    instance.registrationPresenter = presenterProvider.get();
  }
}

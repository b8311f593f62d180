/*
 * Injects eight dependencies by assigning them directly to fields of a RegistrationSNSFragment.
 * Each call to injectMembers asks every provider for a value via get, so whether fragments share
 * an object, such as the SignUpPresenter, is decided by how each provider is bound. The providers
 * are supplied once through create or the constructor and kept for the injector's lifetime.
 */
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

public final class RegistrationSNSFragmentMembersInjector implements MembersInjector<RegistrationSNSFragment> {

  private final Provider<LocationSource> locationSourceProvider;
  private final Provider<SnsPreferences> snsPreferencesProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<SignUpPresenter> signUpPresenterProvider;

  public RegistrationSNSFragmentMembersInjector(Provider<LocationSource> locationSourceProvider,
      Provider<SnsPreferences> snsPreferencesProvider,
      Provider<Toaster> toasterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SignUpPresenter> signUpPresenterProvider) {
    // Each assertion only runs when the JVM has assertions enabled; with them off, a null provider
    // is kept and fails only when injectMembers calls get on it.
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert snsPreferencesProvider != null;
    this.snsPreferencesProvider = snsPreferencesProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert signUpPresenterProvider != null;
    this.signUpPresenterProvider = signUpPresenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and passes them through unchanged.
   */
  public static MembersInjector<RegistrationSNSFragment> create(Provider<LocationSource> locationSourceProvider,
      Provider<SnsPreferences> snsPreferencesProvider,
      Provider<Toaster> toasterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SignUpPresenter> signUpPresenterProvider) {
    return new RegistrationSNSFragmentMembersInjector(locationSourceProvider,
        snsPreferencesProvider,
        toasterProvider,
        deviceInfoProvider,
        userSessionProvider,
        preferencesProvider,
        dispatcherProvider,
        signUpPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationSNSFragment instance) {
    // The null check comes before any assignment, so no provider is queried for a missing
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in constructor-argument order, and every get call happens here during
    // injection, not when the injector is built.
    instance.locationSource = locationSourceProvider.get();
    // The SnsPreferences provider fills the field named snsManager, and below it the
    // SignUpPresenter provider fills registrationPresenter. Because the field and provider names
    // differ, match them by type when changing either side.
    instance.snsManager = snsPreferencesProvider.get();
    instance.toaster = toasterProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    instance.registrationPresenter = signUpPresenterProvider.get();
  }
}

/*
 * Members injector for ReportDeviceTask. It keeps providers for MetaService, DeviceInfo and
 * SharedPreferences, and per injectMembers call it gets one value from each and writes it into the
 * matching package-private field of the task.
 */
package com.garrorix.highgarden.data.presenter;

import android.content.SharedPreferences;

import com.garrorix.highgarden.data.api.service.MetaService;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportDeviceTaskInjector implements MembersInjector<ReportDeviceTask> {
  private final Provider<MetaService> metaServiceProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ReportDeviceTaskInjector(
      Provider<MetaService> metaServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    // Only evaluated with assertions enabled, so a null provider may still be stored and fail
    // later at get().
    assert metaServiceProvider != null;
    this.metaServiceProvider = metaServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ReportDeviceTask> create(
      Provider<MetaService> metaServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    return new ReportDeviceTaskInjector(metaServiceProvider, deviceInfoProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ReportDeviceTask instance) {
    // A null task fails here with a NullPointerException, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are overwritten on each call, so a second injection replaces the first set.
    instance.metaService = metaServiceProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}

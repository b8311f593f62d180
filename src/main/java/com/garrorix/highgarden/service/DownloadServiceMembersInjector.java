/*
 * Fills DownloadService's cache, downloader and device info fields from javax.inject Providers,
 * implementing dagger.MembersInjector for a service the system creates.
 */
package com.garrorix.highgarden.service;

import com.garrorix.android.network2.FileDownloader;
import com.garrorix.highgarden.ui.ad.AdCache;
import com.garrorix.highgarden.util.DeviceInfo;
import javax.inject.Provider;

/**
 * Each Provider is queried on every injectMembers call.
 */
public final class DownloadServiceMembersInjector implements dagger.MembersInjector<DownloadService> {
  private final Provider<AdCache> adLauncherStorageProvider;

  private final Provider<FileDownloader> downloaderProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Asserts guard against null Providers only when Java assertions are enabled.
   */
  public DownloadServiceMembersInjector(
      Provider<AdCache> adLauncherStorageProvider, Provider<FileDownloader> downloaderProvider, Provider<DeviceInfo> deviceInfoProvider) {
    assert adLauncherStorageProvider != null;
    this.adLauncherStorageProvider = adLauncherStorageProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static dagger.MembersInjector<DownloadService> create(
      Provider<AdCache> adLauncherStorageProvider, Provider<FileDownloader> downloaderProvider, Provider<DeviceInfo> deviceInfoProvider) {
      return new DownloadServiceMembersInjector(adLauncherStorageProvider, downloaderProvider, deviceInfoProvider);
  }

  /**
   * A null target throws NullPointerException; otherwise all three fields are assigned in order.
   */
  @Override
  public void injectMembers(DownloadService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adLauncherStorage = adLauncherStorageProvider.get();
    instance.downloader = downloaderProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

}

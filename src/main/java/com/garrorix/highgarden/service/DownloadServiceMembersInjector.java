package com.garrorix.highgarden.service;

import com.garrorix.android.network2.FileDownloader;
import com.garrorix.highgarden.ui.ad.AdCache;
import com.garrorix.highgarden.util.DeviceInfo;
import javax.a.a_2;

/**
 * Fills the three injected fields of DownloadService; the two subscription fields are not
 * injected.
 */
public final class DownloadServiceMembersInjector implements b.b_2<DownloadService> {
  private final a_2<AdCache> adLauncherStorageProvider;

  private final a_2<FileDownloader> downloaderProvider;

  private final a_2<DeviceInfo> displayHelperProvider;

  /**
   * Every provider must be non-null; the asserts only run when assertions are enabled.
   */
  public DownloadServiceMembersInjector(
      a_2<AdCache> adLauncherStorageProvider, a_2<FileDownloader> downloaderProvider, a_2<DeviceInfo> displayHelperProvider) {
    assert adLauncherStorageProvider != null;
    this.adLauncherStorageProvider = adLauncherStorageProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert displayHelperProvider != null;
    this.displayHelperProvider = displayHelperProvider;
  }

  public static b.b_2<DownloadService> create(
      a_2<AdCache> adLauncherStorageProvider, a_2<FileDownloader> downloaderProvider, a_2<DeviceInfo> displayHelperProvider) {
      return new DownloadServiceMembersInjector(adLauncherStorageProvider, downloaderProvider, displayHelperProvider);
  }

  @Override
  public void a(DownloadService instance) {
    // Fails fast with a clear message instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adLauncherStorage = adLauncherStorageProvider.b();
    instance.downloader = downloaderProvider.b();
    instance.displayHelper = displayHelperProvider.b();
  }

}

/*
 * Sets GalleryImageFragment's two injected fields from the providers given at construction; create
 * is a static factory for the same thing. Each injectMembers call asks both providers for a value
 * again, so whether instances are shared depends on the providers.
 */
package com.garrorix.highgarden.ui.product.gallery;

import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.video.VideoCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryImageFragment_MembersInjector implements MembersInjector<GalleryImageFragment> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<VideoCacheManager> videoCacheManagerProvider;

  public GalleryImageFragment_MembersInjector(
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and the later get() call throws.
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert videoCacheManagerProvider != null;
    this.videoCacheManagerProvider = videoCacheManagerProvider;
  }

  public static MembersInjector<GalleryImageFragment> create(
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider) {
    return new GalleryImageFragment_MembersInjector(deviceInfoProvider, videoCacheManagerProvider);
  }

  @Override
  public void injectMembers(GalleryImageFragment instance) {
    // A null instance is rejected with an explicit message before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceInfo = deviceInfoProvider.get();
    instance.videoSourceFactory = videoCacheManagerProvider.get();
  }
}

package com.garrorix.highgarden.ui.product.gallery;

import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.video.VideoCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryImageFragment_MembersInjector implements MembersInjector<GalleryImageFragment> {
  private final Provider<DeviceInfo> componentProvider;

  private final Provider<VideoCacheManager> analyticsProvider;

  public GalleryImageFragment_MembersInjector(
      Provider<DeviceInfo> componentProvider,
      Provider<VideoCacheManager> analyticsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // in injectMembers.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GalleryImageFragment> create(
      Provider<DeviceInfo> componentProvider,
      Provider<VideoCacheManager> analyticsProvider) {
    return new GalleryImageFragment_MembersInjector(componentProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(GalleryImageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls from the providers again, so re-injecting replaces both fields with whatever
    // the providers now return.
    instance.component = componentProvider.get();
    instance.videoSourceFactory = analyticsProvider.get();
  }
}

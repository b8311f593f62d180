package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.video.VideoCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills five fields of a HeaderImagesView. The IconBuilder value goes to imageLoader, the
 * ProductDetailCallback value to pageListener, and the VideoCacheManager value to imageConfig.
 */
public final class HeaderImagesViewInjector implements MembersInjector<HeaderImagesView> {
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<IconBuilder> threadProvider;
  private final Provider<ProductDetailActivity> activityProvider;
  private final Provider<ProductDetailCallback> adapterListenerProvider;
  private final Provider<VideoCacheManager> configProvider;

  public HeaderImagesViewInjector(Provider<com.squareup.otto.Bus> eventBusProvider,
                                  Provider<IconBuilder> threadProvider,
                                  Provider<ProductDetailActivity> activityProvider,
                                  Provider<ProductDetailCallback> adapterListenerProvider,
                                  Provider<VideoCacheManager> configProvider) {
    // Asserts run only with assertions enabled. Otherwise a null provider fails on get() during
    // injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert adapterListenerProvider != null;
    this.adapterListenerProvider = adapterListenerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<HeaderImagesView> create(
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<IconBuilder> threadProvider,
      Provider<ProductDetailActivity> activityProvider,
      Provider<ProductDetailCallback> adapterListenerProvider,
      Provider<VideoCacheManager> configProvider) {
      return new HeaderImagesViewInjector(eventBusProvider, threadProvider, activityProvider, adapterListenerProvider, configProvider);
  }

  @Override
  public void injectMembers(HeaderImagesView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.eventBus = eventBusProvider.get();
      instance.imageLoader = threadProvider.get();
      instance.activity = activityProvider.get();
      instance.pageListener = adapterListenerProvider.get();
      instance.imageConfig = configProvider.get();
  }
}

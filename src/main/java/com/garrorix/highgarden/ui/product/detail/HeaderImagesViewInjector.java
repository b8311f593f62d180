/*
 * Fills a HeaderImagesView's fields. On each injectMembers call it asks each of the five providers
 * for a value and assigns the results to eventBus, imageLoader, activity, pageListener and
 * videoCacheManager. The providers are given once at construction and only read during injection,
 * so every view injected gets whatever its providers return at that moment.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.video.VideoCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills five fields of a HeaderImagesView. The IconBuilder value goes to imageLoader, the
 * ProductDetailCallback value to pageListener, and the VideoCacheManager value to videoCacheManager.
 */
public final class HeaderImagesViewInjector implements MembersInjector<HeaderImagesView> {
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<IconBuilder> iconBuilderProvider;
  private final Provider<ProductDetailActivity> activityProvider;
  private final Provider<ProductDetailCallback> productDetailCallbackProvider;
  private final Provider<VideoCacheManager> videoCacheManagerProvider;

  public HeaderImagesViewInjector(Provider<com.squareup.otto.Bus> eventBusProvider,
                                  Provider<IconBuilder> iconBuilderProvider,
                                  Provider<ProductDetailActivity> activityProvider,
                                  Provider<ProductDetailCallback> productDetailCallbackProvider,
                                  Provider<VideoCacheManager> videoCacheManagerProvider) {
    // These null checks run only with assertions enabled; otherwise a null provider surfaces later
    // as a NullPointerException during injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert productDetailCallbackProvider != null;
    this.productDetailCallbackProvider = productDetailCallbackProvider;
    assert videoCacheManagerProvider != null;
    this.videoCacheManagerProvider = videoCacheManagerProvider;
  }

  /**
   * Static factory that takes the constructor's arguments in the same order and returns the
   * injector as a MembersInjector.
   */
  public static MembersInjector<HeaderImagesView> create(
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<IconBuilder> iconBuilderProvider,
      Provider<ProductDetailActivity> activityProvider,
      Provider<ProductDetailCallback> productDetailCallbackProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider) {
      return new HeaderImagesViewInjector(eventBusProvider, iconBuilderProvider, activityProvider, productDetailCallbackProvider, videoCacheManagerProvider);
  }

  @Override
  public void injectMembers(HeaderImagesView instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // If a provider throws partway, the fields already assigned keep their new values and the
      // rest are left unchanged.
      instance.eventBus = eventBusProvider.get();
      instance.imageLoader = iconBuilderProvider.get();
      instance.activity = activityProvider.get();
      instance.pageListener = productDetailCallbackProvider.get();
      instance.videoCacheManager = videoCacheManagerProvider.get();
  }
}

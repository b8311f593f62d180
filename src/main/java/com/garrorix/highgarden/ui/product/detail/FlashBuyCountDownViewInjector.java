/*
 * Fills a FlashBuyCountDownView's fields. On every injectMembers call it pulls one value from each
 * of its two providers and writes the bus into the view's bus field and the IconBuilder into its
 * imageLoader field.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets bus and imageLoader on a FlashBuyCountDownView. The IconBuilder provider is the one named
 * iconBuilderProvider.
 */
public final class FlashBuyCountDownViewInjector implements MembersInjector<FlashBuyCountDownView> {
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<IconBuilder> iconBuilderProvider;

  public FlashBuyCountDownViewInjector(Provider<com.squareup.otto.Bus> eventBusProvider,
                                       Provider<IconBuilder> iconBuilderProvider) {
    // These null checks take effect only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  public static MembersInjector<FlashBuyCountDownView> create(
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<IconBuilder> iconBuilderProvider) {
      return new FlashBuyCountDownViewInjector(eventBusProvider, iconBuilderProvider);
  }

  @Override
  public void injectMembers(FlashBuyCountDownView instance) {
    // A null view throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // A view injected twice gets fresh values from the providers, replacing whatever was there.
      instance.bus = eventBusProvider.get();
      instance.imageLoader = iconBuilderProvider.get();
  }
}

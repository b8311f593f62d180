/*
 * Fills the two injected fields of a NotesViewContainer from providers. create wraps the
 * providers, and each injectMembers call takes a fresh value from each provider and writes it into
 * imageLoader and helpHandler. Nothing is cached between calls, so the provider decides whether
 * two containers share one instance.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotesViewContainer_MembersInjector implements MembersInjector<NotesViewContainer> {
  private final Provider<IconBuilder> iconBuilderProvider;
  private final Provider<ProductDetailCallback> productDetailCallbackProvider;

  public NotesViewContainer_MembersInjector(
      Provider<IconBuilder> iconBuilderProvider, Provider<ProductDetailCallback> productDetailCallbackProvider) {
    // These asserts only run when JVM assertions are enabled; without them a null provider is
    // stored and fails with a NullPointerException at its first get() in injectMembers.
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert productDetailCallbackProvider != null;
    this.productDetailCallbackProvider = productDetailCallbackProvider;
  }

  public static MembersInjector<NotesViewContainer> create(
      Provider<IconBuilder> iconBuilderProvider, Provider<ProductDetailCallback> productDetailCallbackProvider) {
    return new NotesViewContainer_MembersInjector(iconBuilderProvider, productDetailCallbackProvider);
  }

  @Override
  public void injectMembers(NotesViewContainer instance) {
    // The target is checked before either provider is asked for a value, so a null target never
    // triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = iconBuilderProvider.get();
    instance.helpHandler = productDetailCallbackProvider.get();
  }
}

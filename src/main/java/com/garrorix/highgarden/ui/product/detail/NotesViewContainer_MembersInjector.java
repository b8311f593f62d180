package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotesViewContainer_MembersInjector implements MembersInjector<NotesViewContainer> {
  private final Provider<IconBuilder> helperProvider;
  private final Provider<ProductDetailCallback> listenerProvider;

  public NotesViewContainer_MembersInjector(
      Provider<IconBuilder> helperProvider, Provider<ProductDetailCallback> listenerProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<NotesViewContainer> create(
      Provider<IconBuilder> helperProvider, Provider<ProductDetailCallback> listenerProvider) {
    return new NotesViewContainer_MembersInjector(helperProvider, listenerProvider);
  }

  @Override
  public void injectMembers(NotesViewContainer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = helperProvider.get();
    instance.helpHandler = listenerProvider.get();
  }
}

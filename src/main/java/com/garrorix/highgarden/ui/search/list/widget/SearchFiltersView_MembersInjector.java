/*
 * Dagger member injector for SearchFiltersView: it keeps the provider given at creation, and each
 * injectMembers call sets imageLoader to whatever provider.get() returns.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFiltersView_MembersInjector implements MembersInjector<SearchFiltersView> {
  private final Provider<IconBuilder> iconBuilderProvider;

  public SearchFiltersView_MembersInjector(Provider<IconBuilder> iconBuilderProvider) {  
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  @Override
  public void injectMembers(SearchFiltersView instance) {
    // A null instance throws NullPointerException; the constructor's assert checks only when
    // assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = iconBuilderProvider.get();
  }

  public static MembersInjector<SearchFiltersView> create(Provider<IconBuilder> iconBuilderProvider) {  
      return new SearchFiltersView_MembersInjector(iconBuilderProvider);
  }
}

/*
 * Holds one IconBuilder provider for ExpressSubFiltersView. create and the constructor do no
 * lookup; the provider is first asked when injectMembers runs on a non-null view, once per
 * injection.
 */
package com.garrorix.highgarden.ui.category;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets only the view's imageLoader field, taking the IconBuilder from iconBuilderProvider.
 */
public final class ExpressSubFiltersViewMembersInjector implements MembersInjector<ExpressSubFiltersView> {
  private final Provider<IconBuilder> iconBuilderProvider;

  public ExpressSubFiltersViewMembersInjector(Provider<IconBuilder> iconBuilderProvider) {  
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  public static MembersInjector<ExpressSubFiltersView> create(Provider<IconBuilder> iconBuilderProvider) {  
    return new ExpressSubFiltersViewMembersInjector(iconBuilderProvider);
  }

  @Override
  public void injectMembers(ExpressSubFiltersView instance) {  
    // A null view throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = iconBuilderProvider.get();
  }

}

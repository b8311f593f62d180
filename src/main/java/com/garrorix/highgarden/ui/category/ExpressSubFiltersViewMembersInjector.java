package com.garrorix.highgarden.ui.category;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets only the view's imageLoader field, taking the IconBuilder from dataProvider.
 */
public final class ExpressSubFiltersViewMembersInjector implements MembersInjector<ExpressSubFiltersView> {
  private final Provider<IconBuilder> dataProvider;

  public ExpressSubFiltersViewMembersInjector(Provider<IconBuilder> dataProvider) {  
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<ExpressSubFiltersView> create(Provider<IconBuilder> dataProvider) {  
    return new ExpressSubFiltersViewMembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(ExpressSubFiltersView instance) {  
    // A null view throws with a message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = dataProvider.get();
  }

}

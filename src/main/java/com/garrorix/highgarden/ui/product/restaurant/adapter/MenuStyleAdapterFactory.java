/*
 * Supplies MenuStyleAdapter objects through constructor injection followed by members injection.
 * get() asks the activity and IconBuilder providers for instances and passes them to the adapter
 * constructor. It then runs the members injector on the result. The constructor and create() take
 * the three collaborators in the same order.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuStyleAdapterFactory implements Factory<MenuStyleAdapter> {
  private final MembersInjector<MenuStyleAdapter> membersInjector;

  private final Provider<ProductDetailActivity> activityProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  public MenuStyleAdapterFactory(
      MembersInjector<MenuStyleAdapter> membersInjector,
      Provider<ProductDetailActivity> activityProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  @Override
  public MenuStyleAdapter get() {
    // Constructor arguments are resolved before injectMembers runs. Any field the injector sets is
    // therefore written after the constructor's own assignments.
    return MembersInjectors.injectMembers(
        membersInjector, new MenuStyleAdapter(activityProvider.get(), iconBuilderProvider.get()));
  }

  public static Factory<MenuStyleAdapter> create(
      MembersInjector<MenuStyleAdapter> membersInjector,
      Provider<ProductDetailActivity> activityProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    return new MenuStyleAdapterFactory(membersInjector, activityProvider, iconBuilderProvider);
  }
}

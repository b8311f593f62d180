/*
 * Supplies a new GiftBoxPresenter on each get call. It pulls an error context, product service and
 * context from its providers and constructs the presenter with them. It then runs the members
 * injector on the presenter before returning it. Nothing is cached, so two get calls give two
 * presenters. create is a static shortcut for the constructor.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.ProductService;

import javax.inject.Provider;

public final class GiftBoxPresenter_Factory implements Factory<GiftBoxPresenter> {
  private final MembersInjector<GiftBoxPresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<ProductService> productServiceProvider;
  private final Provider<Context> contextProvider;

  public GiftBoxPresenter_Factory(MembersInjector<GiftBoxPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<ProductService> productServiceProvider, Provider<Context> contextProvider) {  
      // As in the injectors, these null checks act only with assertions enabled.
      assert membersInjector != null;
      this.membersInjector = membersInjector;
      assert errorContextProvider != null;
      this.errorContextProvider = errorContextProvider;
      assert productServiceProvider != null;
      this.productServiceProvider = productServiceProvider;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
  }

  @Override
  public GiftBoxPresenter get() {  
    // Members injection runs after the constructor, so anything it sets is not yet available while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GiftBoxPresenter(errorContextProvider.get(), productServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<GiftBoxPresenter> create(MembersInjector<GiftBoxPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<ProductService> productServiceProvider, Provider<Context> contextProvider) {  
      return new GiftBoxPresenter_Factory(membersInjector, errorContextProvider, productServiceProvider, contextProvider);
  }
}

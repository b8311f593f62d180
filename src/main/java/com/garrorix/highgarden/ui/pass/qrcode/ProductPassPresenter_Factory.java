/*
 * Dagger factory that builds a ProductPassPresenter from three providers and then runs a members
 * injector on it. Each get() reads all three providers at that moment, constructs a new presenter
 * with them, and returns that instance once member injection has run on it.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.PassService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProductPassPresenter_Factory implements Factory<ProductPassPresenter> {
  /**
   * Applied only after construction, so any fields it fills are set once the constructor has
   * already run.
   */
  private final MembersInjector<ProductPassPresenter> productPassPresenterMembersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<PassService> passServiceProvider;
  private final Provider<Context> contextProvider;

  /**
   * errorContextProvider supplies the ErrorContext, which is the presenter's first constructor
   * argument.
   */
  public ProductPassPresenter_Factory(MembersInjector<ProductPassPresenter> productPassPresenterMembersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<PassService> passServiceProvider, Provider<Context> contextProvider) {  
    // These null checks are assertions, active only when the runtime enables them; otherwise a
    // null is stored as is.
    assert productPassPresenterMembersInjector != null;
    this.productPassPresenterMembersInjector = productPassPresenterMembersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert passServiceProvider != null;
    this.passServiceProvider = passServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductPassPresenter get() {  
    // The argument order matches the presenter constructor: ErrorContext, PassService, Context.
    // MembersInjectors.injectMembers runs the injector on the new object and returns it as the
    // result.
    return MembersInjectors.injectMembers(
        productPassPresenterMembersInjector, new ProductPassPresenter(errorContextProvider.get(), passServiceProvider.get(), contextProvider.get()));
  }

  /**
   * Static factory that forwards its arguments to the constructor unchanged.
   */
  public static Factory<ProductPassPresenter> create(MembersInjector<ProductPassPresenter> productPassPresenterMembersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<PassService> passServiceProvider, Provider<Context> contextProvider) {  
      return new ProductPassPresenter_Factory(productPassPresenterMembersInjector, errorContextProvider, passServiceProvider, contextProvider);
  }
}

/*
 * Dagger-style factory that builds a ShopDetailPresenter by passing the current values of three
 * providers to ShopDetailModule.providePresenter. get() delegates to provideShopPresenter, so
 * every get() asks each provider again and calls the module again; nothing is cached here.
 * create() is the static entry point that wraps the module and the providers into a factory.
 */
package com.garrorix.highgarden.ui.shop;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.ShopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideShopPresenterFactory implements Factory {
	  private final ShopDetailModule module;
	  private final javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider;
	  private final javax.inject.Provider<ShopService> shopServiceProvider;
	  private final javax.inject.Provider<Context> contextProvider;
	  
	  public ShopModule_ProvideShopPresenterFactory(
	      ShopDetailModule module,
	      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
	      javax.inject.Provider<ShopService> shopServiceProvider,
	      javax.inject.Provider<Context> contextProvider) {
	    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
	    // stored as is and only fails later, inside provideShopPresenter.
	    assert module != null;
	    this.module = module;
	    assert errorContextProvider != null;
	    this.errorContextProvider = errorContextProvider;
	    assert shopServiceProvider != null;
	    this.shopServiceProvider = shopServiceProvider;
	    assert contextProvider != null;
	    this.contextProvider = contextProvider;
	  }

	  public ShopDetailPresenter provideShopPresenter() {
	    // If the module returns null, this becomes a NullPointerException carrying the message
	    // below instead of reaching the caller.
	    return Preconditions.checkNotNull(
	        module.providePresenter(
	            errorContextProvider.get(), shopServiceProvider.get(), contextProvider.get()),
	        "Cannot return null from a non-@Nullable @Provides method");
	  }
	  
	  
	  /**
	   * A creation helper for {@link Factory} from a {@link ShopDetailModule}.
	   */
	  public static Factory<ShopDetailPresenter> create(
			  ShopDetailModule module,
	      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
	      javax.inject.Provider<ShopService> shopServiceProvider,
	      javax.inject.Provider<Context> contextProvider) {
	    return new  ShopModule_ProvideShopPresenterFactory(
	    		module, errorContextProvider, shopServiceProvider, contextProvider);
	  }

	@SuppressWarnings("unchecked")
	@Override
	public Object get() {
		return provideShopPresenter();
	}
}

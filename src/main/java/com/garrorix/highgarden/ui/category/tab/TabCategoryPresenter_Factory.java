/*
 * Dagger factory that builds a TabCategoryPresenter. On each get it pulls the error context,
 * service, city manager and Context from their providers, calls the protected constructor, and
 * then runs the members injector over the new presenter before returning it. The factory holds
 * only these providers and the injector, so each get produces a new presenter. Sharing the
 * presenter's package is what lets it reach that protected constructor.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.TabCategoryService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TabCategoryPresenter_Factory implements Factory<TabCategoryPresenter> {
  private final MembersInjector<TabCategoryPresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<TabCategoryService> serviceProvider;
  private final Provider<CityManager> cityStoreProvider;
  private final Provider<Context> contextProvider;
  
  /**
   * Asserts check only when assertions are enabled; otherwise a null argument surfaces on the
   * first get.
   */
  public TabCategoryPresenter_Factory(MembersInjector<TabCategoryPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<TabCategoryService> serviceProvider, Provider<CityManager> cityStoreProvider, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cityStoreProvider != null;
    this.cityStoreProvider = cityStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TabCategoryPresenter get() {    
    // Constructor arguments are resolved left to right, error context first; member injection runs
    // only after construction, so the constructor cannot rely on any injected field.
    return MembersInjectors.injectMembers(
        membersInjector, new TabCategoryPresenter(errorContextProvider.get(), serviceProvider.get(), cityStoreProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static Factory<TabCategoryPresenter> create(MembersInjector<TabCategoryPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<TabCategoryService> serviceProvider, Provider<CityManager> cityStoreProvider, Provider<Context> contextProvider) {    
    return new TabCategoryPresenter_Factory(membersInjector, errorContextProvider, serviceProvider, cityStoreProvider, contextProvider);
  }
}

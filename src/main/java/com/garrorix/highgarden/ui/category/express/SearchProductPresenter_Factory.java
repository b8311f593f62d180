/*
 * Builds SearchProductPresenter instances for the dependency graph. get() pulls an ErrorContext, a
 * SearchService and a Context from their providers and constructs the presenter with them. It then
 * runs the members injector on the new presenter before returning it, so both constructor and
 * member dependencies are set. Every get() call creates a new presenter, and the factory keeps
 * none.
 */
package com.garrorix.highgarden.ui.category.express;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.SearchService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SearchProductPresenter_Factory implements Factory<SearchProductPresenter> {
  private final MembersInjector<SearchProductPresenter> membersInjector;
  private final Provider<ErrorContext> errorContextProvider;
  private final Provider<SearchService> searchServiceProvider;
  private final Provider<Context> contextProvider;

  public SearchProductPresenter_Factory(MembersInjector<SearchProductPresenter> membersInjector, Provider<ErrorContext> errorContextProvider, Provider<SearchService> searchServiceProvider, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public SearchProductPresenter get() {
    // The arguments are fetched in the order errorContext, searchService, context, and member
    // injection runs on the finished object.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchProductPresenter(errorContextProvider.get(), searchServiceProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point that returns the same object as the public constructor.
   */
  public static Factory<SearchProductPresenter> create(MembersInjector<SearchProductPresenter> membersInjector, Provider<ErrorContext> errorContextProvider, Provider<SearchService> searchServiceProvider, Provider<Context> contextProvider) {    return new SearchProductPresenter_Factory(membersInjector, errorContextProvider, searchServiceProvider, contextProvider);
  }
}

/*
 * Builds CategoryFilterTagsPresenter instances on demand for dependency injection. Each get()
 * reads the error context, TagService and Context from their providers, passes them to the
 * presenter's constructor, and then runs the members injector over the new object before returning
 * it. create is a static entry point that only wraps the constructor, and the four providers are
 * fixed for the factory's lifetime.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.TagService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryFilterTagsPresenterFactory implements Factory<CategoryFilterTagsPresenter> {
  private final MembersInjector<CategoryFilterTagsPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<Context> contextProvider;

  public CategoryFilterTagsPresenterFactory(
      MembersInjector<CategoryFilterTagsPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<TagService> tagServiceProvider, Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert tagServiceProvider != null;
    this.tagServiceProvider = tagServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryFilterTagsPresenter get() {
    // Constructor injection happens first, then field and method injection on the same object; the
    // injected instance is what get() returns, and every call yields a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new CategoryFilterTagsPresenter(
        errorContextProvider.get(), tagServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<CategoryFilterTagsPresenter> create(
      MembersInjector<CategoryFilterTagsPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<TagService> tagServiceProvider,
      Provider<Context> contextProvider) {
    return new CategoryFilterTagsPresenterFactory(membersInjector, errorContextProvider, tagServiceProvider, contextProvider);
  }
}

/*
 * Makes an AddressDatabasePresenter on each get(). It takes an ErrorContext, an AddressRepository
 * and a Context from their providers and calls the constructor. It then runs the instance through
 * the members injector so member-injected fields are set before it is returned. create is a static
 * shortcut to the constructor.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressDatabasePresenter> {
  private final MembersInjector<AddressDatabasePresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<AddressRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public AddressPresenterFactory(
      MembersInjector<AddressDatabasePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<AddressRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled. With them off, a null provider is stored
    // and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressDatabasePresenter get() {
    // Member injection happens after the constructor has run, so the constructor cannot see
    // injected fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddressDatabasePresenter(
            errorContextProvider.get(), repositoryProvider.get(), contextProvider.get()));
  }

  /**
   * Argument order matches the constructor: members injector, error context, repository, context.
   */
  public static Factory<AddressDatabasePresenter> create(
      MembersInjector<AddressDatabasePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<AddressRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new AddressPresenterFactory(
        membersInjector, errorContextProvider, repositoryProvider, contextProvider);
  }
}

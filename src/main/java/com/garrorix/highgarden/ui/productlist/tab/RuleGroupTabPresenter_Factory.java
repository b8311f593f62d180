/*
 * Builds RuleGroupTabPresenter instances for Dagger. get constructs one from the error context and
 * Android context providers, then passes it to the members injector. The injector fills the fields
 * that the constructor does not take.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RuleGroupTabPresenter_Factory implements Factory<RuleGroupTabPresenter> {
  private final MembersInjector<RuleGroupTabPresenter> membersInjector;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<Context> contextProvider;

  public RuleGroupTabPresenter_Factory(
      MembersInjector<RuleGroupTabPresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RuleGroupTabPresenter get() {
    // Members are injected after construction, so the presenter's constructor cannot use its
    // injected fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RuleGroupTabPresenter(errorContextProvider.get(), contextProvider.get()));
  }

  public static Factory<RuleGroupTabPresenter> create(
      MembersInjector<RuleGroupTabPresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    return new RuleGroupTabPresenter_Factory(membersInjector, errorContextProvider, contextProvider);
  }
}

/*
 * Keeps a members injector and three providers. get() delegates to provideUserSession(), which
 * builds the presenter from one value of each provider and then applies members injection. Nothing
 * changes after construction, so calls share only the stored injector and providers.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Despite its name, this builds a ChangeMobilePhonePresenter. A new instance is made on every
 * get(); nothing is cached.
 */
public final class ChangeMobilePhonePresenterFactory implements Factory<ChangeMobilePhonePresenter> {
  /**
   * Applies injection to each presenter after it is constructed.
   */
  private final MembersInjector<ChangeMobilePhonePresenter> membersInjector;
  private final Provider<ErrorContext> errorContextProvider;
  private final Provider<OAuthService> oAuthServiceProvider;
  private final Provider<Context> contextProvider;

  /**
   * Only stores its arguments; providers are not called until a presenter is built.
   */
  public ChangeMobilePhonePresenterFactory(MembersInjector<ChangeMobilePhonePresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled, so null providers may otherwise pass
    // unnoticed.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangeMobilePhonePresenter get() {
    // Same result as calling provideUserSession() directly.
    return provideUserSession();
  }

  /**
   * Each provider is asked once per call. Member injection runs after the constructor, so injected
   * fields are unset inside it.
   */
  public ChangeMobilePhonePresenter provideUserSession() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChangeMobilePhonePresenter(
            errorContextProvider.get(), oAuthServiceProvider.get(), contextProvider.get()));
  }

  /**
   * Static counterpart of the constructor, typed as the Factory interface.
   */
  public static Factory<ChangeMobilePhonePresenter> create(
      MembersInjector<ChangeMobilePhonePresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<Context> contextProvider) {
    return new ChangeMobilePhonePresenterFactory(
        membersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
  }
}

/*
 * Creates NickNamePresenter instances on demand. create() or the constructor stores four
 * providers, and each get() goes through createPresenter(). That method pulls an error context, an
 * OAuthService and a Context, passes them to the presenter's constructor, and then hands the new
 * object to the members injector. Nothing is cached, so whether two presenters share a dependency
 * depends only on what each provider returns.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OAuthService;

import javax.inject.Provider;

/**
 * Dagger factory for NickNamePresenter. Each get() builds a new presenter; none is cached.
 */
public final class NickNamePresenterFactory implements Factory<NickNamePresenter> {
  /**
   * Runs on every new presenter after its constructor returns, to fill its field-injected
   * dependencies.
   */
  private final MembersInjector<NickNamePresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContext;
  private final Provider<OAuthService> oAuthService;
  private final Provider<Context> context;

  @Override
  public NickNamePresenter get() {
    return createPresenter();
  }

  public NickNamePresenterFactory(
      MembersInjector<NickNamePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContext,
      Provider<OAuthService> oAuthService,
      Provider<Context> context) {
    // These null checks run only when assertions are enabled. Otherwise a null provider surfaces
    // later, in createPresenter().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContext != null;
    this.errorContext = errorContext;
    assert oAuthService != null;
    this.oAuthService = oAuthService;
    assert context != null;
    this.context = context;
  }

  /**
   * The constructor gets fresh values from each provider. The membersInjector then fills the
   * finished object's injected fields.
   */
  public NickNamePresenter createPresenter() {
    // The three providers are queried left to right, before the constructor runs. If one of them
    // throws, no presenter is built and the injector never runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NickNamePresenter(errorContext.get(), oAuthService.get(), context.get()));
  }

  public static Factory<NickNamePresenter> create(
      MembersInjector<NickNamePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContext,
      Provider<OAuthService> oAuthService,
      Provider<Context> context) {
    return new NickNamePresenterFactory(membersInjector, errorContext, oAuthService, context);
  }
}

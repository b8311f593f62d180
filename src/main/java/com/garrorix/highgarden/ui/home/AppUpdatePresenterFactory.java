/*
 * Dagger factory for AppUpdatePresenter. get() reads the error context, MetaService, network
 * status and context providers, and passes them to the presenter's protected constructor, which it
 * can reach because both classes share a package. It then runs the members injector on the new
 * instance.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.highgarden.data.api.service.MetaService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a fresh AppUpdatePresenter on every get(), reading each provider at that moment.
 */
public final class AppUpdatePresenterFactory implements Factory<AppUpdatePresenter> {
  /**
   * Applied to every presenter that get() builds, after construction.
   */
  private final MembersInjector<AppUpdatePresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContext;
  private final Provider<MetaService> metaService;
  private final Provider<NetworkStatus> networkState;
  private final Provider<Context> context;

  public AppUpdatePresenterFactory(
      MembersInjector<AppUpdatePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContext,
      Provider<MetaService> metaService,
      Provider<NetworkStatus> networkState,
      Provider<Context> context) {  
    // These null checks run only with Java assertions enabled; without them a null provider is
    // accepted and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContext != null;
    this.errorContext = errorContext;
    assert metaService != null;
    this.metaService = metaService;
    assert networkState != null;
    this.networkState = networkState;
    assert context != null;
    this.context = context;
  }

  @Override
  public AppUpdatePresenter get() {
    // Provider values are passed in the constructor's parameter order, with networkState before
    // context.
    return MembersInjectors.injectMembers(membersInjector, new AppUpdatePresenter(errorContext.get(), metaService.get(), networkState.get(), context.get()));
  }

  public static Factory<AppUpdatePresenter> create(
      MembersInjector<AppUpdatePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContext,
      Provider<MetaService> metaService,
      Provider<NetworkStatus> networkState,
      Provider<Context> context) {  
    // Static equivalent of calling the constructor.
    return new AppUpdatePresenterFactory(membersInjector, errorContext, metaService, networkState, context);
  }
}

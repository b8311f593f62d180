/*
 * Builds a new SnapshootPresenter on every get(). It takes one value from each of seven providers,
 * hands them to SnapshootModule.providePresenter, and rejects a null result. The constructor
 * stores the module and providers, and create is a static shortcut to it. Nothing is cached
 * between calls.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.content.Context;

import dagger.internal.Factory;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

public final class SnapshootPresenterFactory implements Factory<SnapshootPresenter> {
  /**
   * Provides the activity that every presenter is built around.
   */
  private final SnapshootModule module;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<OrderService> orderService;

  private final Provider<UserService> userService;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<com.tencent.mm.sdk.openapi.IWXAPI> weixinApi;

  private final Provider<Context> context;

  /**
   * Parameters bind to fields by position. For example, networkProvider fills errorContextProvider
   * and accountSessionProvider fills userSessionProvider.
   */
  public SnapshootPresenterFactory(
      SnapshootModule module, 
      Provider<ErrorHandler.ErrorContext> networkProvider,
      Provider<DeviceInfo> shareConfigProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserSession> accountSessionProvider,
      Provider<com.tencent.mm.sdk.openapi.IWXAPI> weixinApiProvider,
      Provider<Context> contextProvider) {  
    // These checks only run when assertions are enabled. A null here would otherwise surface
    // later, in get().
    assert module != null;
    this.module = module;
    assert networkProvider != null;
    this.errorContextProvider = networkProvider;
    assert shareConfigProvider != null;
    this.deviceInfoProvider = shareConfigProvider;
    assert orderServiceProvider != null;
    this.orderService = orderServiceProvider;
    assert userServiceProvider != null;
    this.userService = userServiceProvider;
    assert accountSessionProvider != null;
    this.userSessionProvider = accountSessionProvider;
    assert weixinApiProvider != null;
    this.weixinApi = weixinApiProvider;
    assert contextProvider != null;
    this.context = contextProvider;
  }

  @Override
  public SnapshootPresenter get() {  
    // The provider values must follow providePresenter's parameter order: errorContext,
    // deviceInfo, orderService, userService, userSession, weixinApi, then context.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(
            errorContextProvider.get(), deviceInfoProvider.get(), orderService.get(), userService.get(), userSessionProvider.get(), weixinApi.get(), context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static Factory<SnapshootPresenter> create(
      SnapshootModule module, 
      Provider<ErrorHandler.ErrorContext> networkProvider,
      Provider<DeviceInfo> shareConfigProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserSession> accountSessionProvider,
      Provider<com.tencent.mm.sdk.openapi.IWXAPI> weixinApiProvider,
      Provider<Context> contextProvider) {  
    return new SnapshootPresenterFactory(
      module, networkProvider, shareConfigProvider, orderServiceProvider, userServiceProvider, accountSessionProvider, weixinApiProvider, contextProvider);
  }
}

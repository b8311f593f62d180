package com.garrorix.highgarden.ui.share.snapshoot;

import android.content.Context;

import b.a.c_2;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.a.a_2;

public final class SnapshootPresenterFactory implements c_2<SnapshootPresenter> {
  private final SnapshootModule module;

  private final a_2<ErrorHandler.ErrorContext> network;

  private final a_2<DeviceInfo> shareConfig;

  private final a_2<OrderService> orderService;

  private final a_2<UserService> userService;

  private final a_2<UserSession> accountSession;

  private final a_2<com.tencent.mm.sdk.g.a_2> weixinApi;

  private final a_2<Context> context;

  public SnapshootPresenterFactory(
      SnapshootModule module, 
      a_2<ErrorHandler.ErrorContext> networkProvider,
      a_2<DeviceInfo> shareConfigProvider,
      a_2<OrderService> orderServiceProvider,
      a_2<UserService> userServiceProvider,
      a_2<UserSession> accountSessionProvider,
      a_2<com.tencent.mm.sdk.g.a_2> weixinApiProvider,
      a_2<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert networkProvider != null;
    this.network = networkProvider;
    assert shareConfigProvider != null;
    this.shareConfig = shareConfigProvider;
    assert orderServiceProvider != null;
    this.orderService = orderServiceProvider;
    assert userServiceProvider != null;
    this.userService = userServiceProvider;
    assert accountSessionProvider != null;
    this.accountSession = accountSessionProvider;
    assert weixinApiProvider != null;
    this.weixinApi = weixinApiProvider;
    assert contextProvider != null;
    this.context = contextProvider;
  }

  @Override
  public SnapshootPresenter b() {  
    return b.a.f_2.a(
        module.providePresenter(
            network.b(), shareConfig.b(), orderService.b(), userService.b(), accountSession.b(), weixinApi.b(), context.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c_2<SnapshootPresenter> create(
      SnapshootModule module, 
      a_2<ErrorHandler.ErrorContext> networkProvider,
      a_2<DeviceInfo> shareConfigProvider,
      a_2<OrderService> orderServiceProvider,
      a_2<UserService> userServiceProvider,
      a_2<UserSession> accountSessionProvider,
      a_2<com.tencent.mm.sdk.g.a_2> weixinApiProvider,
      a_2<Context> contextProvider) {  
    return new SnapshootPresenterFactory(
      module, networkProvider, shareConfigProvider, orderServiceProvider, userServiceProvider, accountSessionProvider, weixinApiProvider, contextProvider);
  }
}

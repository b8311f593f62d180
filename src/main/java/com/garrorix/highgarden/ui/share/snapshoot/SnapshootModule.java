/*
 * Holds the SnapshootActivity and creates a SnapshootPresenter from it together with the injected
 * network error context, device info, services, session, WeChat API and context.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.util.DeviceInfo;

public class SnapshootModule {

  private final SnapshootActivity activity;

  public SnapshootModule(SnapshootActivity activity) {
    // The activity is fixed when the module is created and goes into every presenter this module
    // builds.
    this.activity = Preconditions.checkNotNull(activity);
  }

  SnapshootPresenter providePresenter(ErrorHandler.ErrorContext errorContext,
                                      DeviceInfo shareConfig,
                                      OrderService orderService,
                                      UserService userService,
                                      UserSession accountSession,
                                      com.tencent.mm.sdk.openapi.IWXAPI weixinApi,
                                      Context context) {

    // accountSession is passed before userService here, because that is the order the presenter
    // constructor expects, unlike this method's own parameter order.
    return new SnapshootPresenter(errorContext, shareConfig, orderService, accountSession, userService, activity, weixinApi, context);
  }
}

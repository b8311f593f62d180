/*
 * Supplies WeixinUserSubscriber instances for Dagger. On each get() it pulls an error context, a
 * Weixin service and a context from its providers and builds the subscriber through its protected
 * constructor. It then runs the members injector on the subscriber before returning it. Nothing is
 * cached, so each call yields a separate subscriber.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.sns.WeixinService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WeixinUserSubscriberFactory implements Factory<WeixinUserSubscriber> {
  private final MembersInjector<WeixinUserSubscriber> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<WeixinService> weixinServiceProvider;
  private final Provider<Context> contextProvider;

  public WeixinUserSubscriberFactory(
      MembersInjector<WeixinUserSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<WeixinService> weixinServiceProvider,
      Provider<Context> contextProvider) {
    // With assertions disabled, a null provider is accepted here and fails only when get()
    // dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert weixinServiceProvider != null;
    this.weixinServiceProvider = weixinServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeixinUserSubscriber get() {
    // Injection runs on the fully constructed object, so the constructor arguments are already set
    // when the injected fields are filled.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WeixinUserSubscriber(
            errorContextProvider.get(), weixinServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<WeixinUserSubscriber> create(
      MembersInjector<WeixinUserSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<WeixinService> weixinServiceProvider,
      Provider<Context> contextProvider) {
    return new WeixinUserSubscriberFactory(
        membersInjector, errorContextProvider, weixinServiceProvider, contextProvider);
  }
}

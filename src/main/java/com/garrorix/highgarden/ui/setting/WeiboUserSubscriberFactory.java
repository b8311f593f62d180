/*
 * Produces WeiboUserSubscriber instances for Dagger. Each get() fetches an error context, a Weibo
 * service and a context and calls the protected constructor, which this same-package factory can
 * reach. It then runs the members injector on the new object before returning it. Nothing is
 * cached, so every call yields a new subscriber.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.sns.WeiboService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WeiboUserSubscriberFactory implements Factory<WeiboUserSubscriber> {
  private final MembersInjector<WeiboUserSubscriber> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<WeiboService> weiboServiceProvider;
  private final Provider<Context> contextProvider;

  public WeiboUserSubscriberFactory(
      MembersInjector<WeiboUserSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<WeiboService> weiboServiceProvider,
      Provider<Context> contextProvider) {
    // The null checks apply only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert weiboServiceProvider != null;
    this.weiboServiceProvider = weiboServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeiboUserSubscriber get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new WeiboUserSubscriber(
            errorContextProvider.get(), weiboServiceProvider.get(), contextProvider.get()));
  }

  /**
   * Forwards to the constructor, giving callers a Factory-typed handle.
   */
  public static Factory<WeiboUserSubscriber> create(
      MembersInjector<WeiboUserSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<WeiboService> weiboServiceProvider,
      Provider<Context> contextProvider) {
    return new WeiboUserSubscriberFactory(
        membersInjector, errorContextProvider, weiboServiceProvider, contextProvider);
  }
}

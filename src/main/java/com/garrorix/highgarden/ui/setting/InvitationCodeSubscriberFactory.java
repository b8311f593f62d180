/*
 * Builds InvitationCodeSubscriber instances for Dagger. Each get() takes an error context, a
 * coupon service and a context from its providers and passes them to the constructor. It then runs
 * the members injector on the new object before returning it, so the constructor arguments are in
 * place before any field injection.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.CouponService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InvitationCodeSubscriberFactory
    implements Factory<InvitationCodeSubscriber> {
  private final MembersInjector<InvitationCodeSubscriber> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<CouponService> couponServiceProvider;
  private final Provider<Context> contextProvider;

  public InvitationCodeSubscriberFactory(
      MembersInjector<InvitationCodeSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<Context> contextProvider) {
    // The asserts are checked only with assertions enabled; otherwise a null provider fails with a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvitationCodeSubscriber get() {
    // Nothing is cached, so every call constructs a new subscriber, and any sharing depends on how
    // this factory is wrapped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InvitationCodeSubscriber(
            errorContextProvider.get(),
            couponServiceProvider.get(),
            contextProvider.get()));
  }

  public static Factory<InvitationCodeSubscriber> create(
      MembersInjector<InvitationCodeSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<Context> contextProvider) {
    return new InvitationCodeSubscriberFactory(
        membersInjector, errorContextProvider, couponServiceProvider, contextProvider);
  }
}

/*
 * Dagger factory for InviteCodePresenter. Each get() resolves an error context, a coupon service
 * and a Context from its providers. It constructs a new presenter from them and then runs the
 * members injector on that presenter before returning it. Nothing is cached, so every call yields
 * a separate presenter.
 */
package com.garrorix.highgarden.ui.share.invite;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.CouponService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InviteCodePresenterFactory implements Factory<InviteCodePresenter> {
  private final MembersInjector<InviteCodePresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<CouponService> couponService;

  private final Provider<Context> context;

  public InviteCodePresenterFactory(
      MembersInjector<InviteCodePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<CouponService> couponService,
      Provider<Context> context) {
    // These asserts only take effect with assertions enabled; when they are off, null arguments
    // are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert couponService != null;
    this.couponService = couponService;
    assert context != null;
    this.context = context;
  }

  @Override
  public InviteCodePresenter get() {
    // Delegates to createPresenter, so both entry points build the presenter the same way.
    return createPresenter();
  }

  /**
   * Constructor injection happens first. MembersInjectors.injectMembers then applies field or
   * method injection to the new object and returns that same object.
   */
  public InviteCodePresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new InviteCodePresenter(
            errorContextProvider.get(), couponService.get(), context.get()));
  }

  /**
   * A static factory mirroring the constructor; it returns the Factory interface type.
   */
  public static Factory<InviteCodePresenter> create(
      MembersInjector<InviteCodePresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<CouponService> couponService,
      Provider<Context> context) {
    return new InviteCodePresenterFactory(
        membersInjector,
        errorContextProvider,
        couponService,
        context);
  }
}

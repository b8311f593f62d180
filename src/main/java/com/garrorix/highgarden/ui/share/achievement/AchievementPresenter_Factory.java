/*
 * Builds AchievementPresenter instances for Dagger. get creates a presenter from the error
 * context, coupon service and context providers, then runs the members injector on it before
 * returning it. Each get call builds a new presenter, and create only forwards to the constructor.
 * The presenter's protected constructor can be reached here because both classes share a package.
 */
package com.garrorix.highgarden.ui.share.achievement;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.CouponService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AchievementPresenter_Factory implements Factory<AchievementPresenter> {
  private final MembersInjector<AchievementPresenter> membersInjector;
  private final Provider<ErrorContext> errorContextProvider;
  private final Provider<CouponService> couponServiceProvider;
  private final Provider<Context> contextProvider;

  public AchievementPresenter_Factory(
      MembersInjector<AchievementPresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<Context> contextProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails on the
    // first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public AchievementPresenter get() {
    // Constructor injection happens first, then field and method injection through
    // membersInjector, so the presenter is complete when it is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AchievementPresenter(
            errorContextProvider.get(), couponServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<AchievementPresenter> create(
      MembersInjector<AchievementPresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<Context> contextProvider) {
    return new AchievementPresenter_Factory(
        membersInjector, errorContextProvider, couponServiceProvider, contextProvider);
  }
}

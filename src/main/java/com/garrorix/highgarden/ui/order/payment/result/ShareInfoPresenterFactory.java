/*
 * Builds ShareInfoPresenter instances on demand. It holds one provider for each constructor
 * argument, plus a MembersInjector applied to each presenter after construction. create and the
 * constructor only store these, and get does the work each time it is called.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.content.Context;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.CouponService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * This is an implementation of {@code Factory}, an object capable of creating instances of type {@code ShareInfoPresenter}.
 */
public final class ShareInfoPresenterFactory implements Factory<ShareInfoPresenter> {
  /**
   * Runs after construction and sets any injectable members of the presenter that the constructor
   * does not take.
   */
  private final MembersInjector<ShareInfoPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<CouponService> couponServiceProvider;

  private final Provider<LocationSource> locationProvider;

  private final Provider<Context> contextProvider;

  /**
   * The assert checks run only when assertions are enabled. Otherwise a null argument is stored
   * and surfaces at the first get().
   */
  public ShareInfoPresenterFactory(MembersInjector<ShareInfoPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<CouponService> couponServiceProvider, Provider<LocationSource> locationProvider, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads all four providers again and builds a new presenter, so callers do not share
   * an instance unless a scope wraps this factory. It returns the result of
   * MembersInjectors.injectMembers on that new instance.
   */
  @Override
  public ShareInfoPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector,
            new ShareInfoPresenter(errorContextProvider.get(), couponServiceProvider.get(), locationProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor, returned as the Factory
   * interface type.
   */
  public static Factory<ShareInfoPresenter> create(MembersInjector<ShareInfoPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<CouponService> couponServiceProvider, Provider<LocationSource> locationProvider, Provider<Context> contextProvider) {    
      return new ShareInfoPresenterFactory(membersInjector, errorContextProvider, couponServiceProvider, locationProvider, contextProvider);
  }
}

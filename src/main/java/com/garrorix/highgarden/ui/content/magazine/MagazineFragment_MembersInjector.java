/*
 * Assigns the six injectable fields of a MagazineFragment, including its MagazinePresenter, from
 * providers handed in at construction. injectMembers reads each provider once, in field order, and
 * writes straight to package-visible fields, so it must run before the fragment uses any of them.
 */
package com.garrorix.highgarden.ui.content.magazine;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;

import javax.inject.Provider;

public final class MagazineFragment_MembersInjector implements MembersInjector<MagazineFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<MagazinePresenter> presenterProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ApiContext> apiContextProvider;

  /**
   * These assertions reject null providers only when assertions are enabled at runtime.
   */
  public MagazineFragment_MembersInjector(Provider<Toaster> toasterProvider, Provider<MagazinePresenter> presenterProvider, Provider<CityManager> cityManagerProvider, Provider<SessionTracker> analyticsProvider, Provider<Bus> busProvider, Provider<ApiContext> apiContextProvider) {  
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
  }

  /**
   * Static factory that mirrors the constructor's parameter order.
   */
  public static MembersInjector<MagazineFragment> create(Provider<Toaster> toasterProvider, Provider<MagazinePresenter> presenterProvider, Provider<CityManager> cityManagerProvider, Provider<SessionTracker> analyticsProvider, Provider<Bus> busProvider, Provider<ApiContext> apiContextProvider) {  
      return new MagazineFragment_MembersInjector(toasterProvider, presenterProvider, cityManagerProvider, analyticsProvider, busProvider, apiContextProvider);
  }

  @Override
  public void injectMembers(MagazineFragment instance) {
    // Rejects a null fragment before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.toaster = toasterProvider.get();
    // Each call takes a presenter from whatever scope the provider defines; the injector itself
    // caches nothing.
    instance.presenter = presenterProvider.get();
    // The CityManager instance lands in a field named cityProvider.
    instance.cityProvider = cityManagerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.bus = busProvider.get();
    instance.apiContext = apiContextProvider.get();
  }
}

/*
 * Holds one Provider per dependency and copies a fresh get() from each of them into the matching
 * field of a HomeFragment. create and the constructor take the eleven providers in the same order,
 * and that order must match any caller that builds this injector. Since get() is called on each
 * injection, whether two fragments share an object depends on how each provider is scoped.
 */
package com.garrorix.highgarden.ui.home;

import javax.inject.Provider;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.TabSelectionStore;
import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

/**
 * Fills the injected fields of HomeFragment.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<TabSelectionStore> tabSelectionStore;
  private final Provider<EnjoyLinkRouter> enjoyLinkManager;
  private final Provider<DeviceInfo> deviceInfo;
  private final Provider<CityManager> cityManager;
  private final Provider<HomePresenter> homePresenter;
  private final Provider<SessionTracker> analytics;
  private final Provider<Toaster> toaster;
  private final Provider<Bus> bus;
  private final Provider<HomeStyledAdapter> adapter;
  private final Provider<ApiContext> apiContext;
  private final Provider<DailyMessageManager> dailyMessageManager;

  public HomeFragment_MembersInjector(Provider<TabSelectionStore> tabSelectionStore, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<DeviceInfo> deviceInfo, Provider<CityManager> cityManager, Provider<HomePresenter> homePresenter, Provider<SessionTracker> analytics, Provider<Toaster> toaster, Provider<Bus> bus, Provider<HomeStyledAdapter> adapter, Provider<ApiContext> apiContext, Provider<DailyMessageManager> dailyMessageManager) {
    // The asserts only check for null providers when assertions are enabled at runtime; with them
    // off, a null provider goes unnoticed until injectMembers calls it.
    assert tabSelectionStore != null;
    this.tabSelectionStore = tabSelectionStore;
    assert enjoyLinkManager != null;
    this.enjoyLinkManager = enjoyLinkManager;
    assert deviceInfo != null;
    this.deviceInfo = deviceInfo;
    assert cityManager != null;
    this.cityManager = cityManager;
    assert homePresenter != null;
    this.homePresenter = homePresenter;
    assert analytics != null;
    this.analytics = analytics;
    assert toaster != null;
    this.toaster = toaster;
    assert bus != null;
    this.bus = bus;
    assert adapter != null;
    this.adapter = adapter;
    assert apiContext != null;
    this.apiContext = apiContext;
    assert dailyMessageManager != null;
    this.dailyMessageManager = dailyMessageManager;
  }

  public static MembersInjector<HomeFragment> create(Provider<TabSelectionStore> tabSelectionStore, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<DeviceInfo> deviceInfo, Provider<CityManager> cityManager, Provider<HomePresenter> homePresenter, Provider<SessionTracker> analytics, Provider<Toaster> toaster, Provider<Bus> bus, Provider<HomeStyledAdapter> adapter, Provider<ApiContext> apiContext, Provider<DailyMessageManager> dailyMessageManager) {
    return new HomeFragment_MembersInjector(tabSelectionStore, enjoyLinkManager, deviceInfo, cityManager, homePresenter, analytics, toaster, bus, adapter, apiContext, dailyMessageManager);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment throws a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in constructor order, so a provider that fails on get() leaves the fields
    // after it unset.
    instance.tabSelectionStore = tabSelectionStore.get();
    // The provider named enjoyLinkManager fills enjoyLinkRouter, and the one named analytics fills
    // sessionTracker; all other names match their field.
    instance.enjoyLinkRouter = enjoyLinkManager.get();
    instance.deviceInfo = deviceInfo.get();
    instance.cityManager = cityManager.get();
    instance.homePresenter = homePresenter.get();
    instance.sessionTracker = analytics.get();
    instance.toaster = toaster.get();
    instance.bus = bus.get();
    // The adapter comes from the HomeStyledAdapter provider, which is the same provider type used
    // by the other two home fragment injectors.
    instance.adapter = adapter.get();
    instance.apiContext = apiContext.get();
    instance.dailyMessageManager = dailyMessageManager.get();
  }
}

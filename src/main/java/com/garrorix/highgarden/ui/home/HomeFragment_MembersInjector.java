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
 * Fills the injected fields of HomeFragment. Field names here match the fragment's names, not the
 * types: apiService holds a TabSelectionStore, cacheManager a CityManager.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<TabSelectionStore> apiService;
  private final Provider<EnjoyLinkRouter> enjoyLinkManager;
  private final Provider<DeviceInfo> settings;
  private final Provider<CityManager> cacheManager;
  private final Provider<HomePresenter> userManager;
  private final Provider<SessionTracker> analytics;
  private final Provider<Toaster> dataManager;
  private final Provider<Bus> bus;
  private final Provider<HomeStyledAdapter> adapter;
  private final Provider<ApiContext> preferences;
  private final Provider<DailyMessageManager> repository;

  /**
   * All eleven provider types differ, so passing them in the wrong order fails to compile.
   */
  public HomeFragment_MembersInjector(Provider<TabSelectionStore> apiService, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<DeviceInfo> settings, Provider<CityManager> cacheManager, Provider<HomePresenter> userManager, Provider<SessionTracker> analytics, Provider<Toaster> dataManager, Provider<Bus> bus, Provider<HomeStyledAdapter> adapter, Provider<ApiContext> preferences, Provider<DailyMessageManager> repository) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert apiService != null;
    this.apiService = apiService;
    assert enjoyLinkManager != null;
    this.enjoyLinkManager = enjoyLinkManager;
    assert settings != null;
    this.settings = settings;
    assert cacheManager != null;
    this.cacheManager = cacheManager;
    assert userManager != null;
    this.userManager = userManager;
    assert analytics != null;
    this.analytics = analytics;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert bus != null;
    this.bus = bus;
    assert adapter != null;
    this.adapter = adapter;
    assert preferences != null;
    this.preferences = preferences;
    assert repository != null;
    this.repository = repository;
  }

  public static MembersInjector<HomeFragment> create(Provider<TabSelectionStore> apiService, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<DeviceInfo> settings, Provider<CityManager> cacheManager, Provider<HomePresenter> userManager, Provider<SessionTracker> analytics, Provider<Toaster> dataManager, Provider<Bus> bus, Provider<HomeStyledAdapter> adapter, Provider<ApiContext> preferences, Provider<DailyMessageManager> repository) {
    return new HomeFragment_MembersInjector(apiService, enjoyLinkManager, settings, cacheManager, userManager, analytics, dataManager, bus, adapter, preferences, repository);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Guards the field writes below; a null fragment fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() happens per injection, so the provider's own scope decides whether fragments
    // share an instance.
    instance.tabSelectionStore = apiService.get();
    instance.enjoyLinkRouter = enjoyLinkManager.get();
    instance.deviceInfo = settings.get();
    instance.cityManager = cacheManager.get();
    instance.homePresenter = userManager.get();
    instance.sessionTracker = analytics.get();
    instance.toaster = dataManager.get();
    instance.bus = bus.get();
    instance.adapter = adapter.get();
    instance.apiContext = preferences.get();
    instance.dailyMessageManager = repository.get();
  }
}

package com.garrorix.highgarden.ui.home;

import javax.inject.Provider;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

/**
 * Fills the injected fields of HomeCategoryFragment. Fields are matched by type, not name:
 * dataManager supplies linkNavigator, settings supplies statistics.
 */
public final class HomeCategoryFragment_MembersInjector implements MembersInjector<HomeCategoryFragment> {
  private final Provider<Toaster> dataManager;
  private final Provider<Bus> bus;
  private final Provider<DeviceInfo> settings;
  private final Provider<EnjoyLinkRouter> enjoyLinkManager;
  private final Provider<IconBuilder> imageLoader;
  private final Provider<HomePresenter> analytics;
  private final Provider<HomeStyledAdapter> adapter;
  private final Provider<ApiContext> preferences;
  private final Provider<DailyMessageManager> repository;

  public HomeCategoryFragment_MembersInjector(Provider<Toaster> dataManager, Provider<Bus> bus, Provider<DeviceInfo> settings, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<IconBuilder> imageLoader, Provider<HomePresenter> analytics, Provider<HomeStyledAdapter> adapter, Provider<ApiContext> preferences, Provider<DailyMessageManager> repository) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert dataManager != null;
    this.dataManager = dataManager;
    assert bus != null;
    this.bus = bus;
    assert settings != null;
    this.settings = settings;
    assert enjoyLinkManager != null;
    this.enjoyLinkManager = enjoyLinkManager;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert analytics != null;
    this.analytics = analytics;
    assert adapter != null;
    this.adapter = adapter;
    assert preferences != null;
    this.preferences = preferences;
    assert repository != null;
    this.repository = repository;
  }

  public static MembersInjector<HomeCategoryFragment> create(Provider<Toaster> dataManager, Provider<Bus> bus, Provider<DeviceInfo> settings, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<IconBuilder> imageLoader, Provider<HomePresenter> analytics, Provider<HomeStyledAdapter> adapter, Provider<ApiContext> preferences, Provider<DailyMessageManager> repository) {
    return new HomeCategoryFragment_MembersInjector(dataManager, bus, settings, enjoyLinkManager, imageLoader, analytics, adapter, preferences, repository);
  }

  @Override
  public void injectMembers(HomeCategoryFragment instance) {
    // Guards the field writes below; a null fragment fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() happens per injection, so the provider's own scope decides whether fragments
    // share an instance.
    instance.toaster = dataManager.get();
    instance.eventBus = bus.get();
    instance.statistics = settings.get();
    instance.enjoyLink = enjoyLinkManager.get();
    instance.iconHelper = imageLoader.get();
    instance.presenter = analytics.get();
    instance.adapter = adapter.get();
    instance.linkHandler = preferences.get();
    instance.hotpotPassController = repository.get();
  }
}

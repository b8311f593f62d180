/*
 * Holds one Provider per dependency and copies a fresh get() from each of them into the matching
 * field of a HomeCategoryFragment. create and the constructor take the providers in the same
 * order, so callers must keep that order. Whether repeated injections share instances depends on
 * how each provider is scoped, since get() is called on every injection.
 */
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
 * Fills the injected fields of HomeCategoryFragment.
 */
public final class HomeCategoryFragment_MembersInjector implements MembersInjector<HomeCategoryFragment> {
  private final Provider<Toaster> toaster;
  private final Provider<Bus> bus;
  private final Provider<DeviceInfo> deviceInfo;
  private final Provider<EnjoyLinkRouter> enjoyLinkManager;
  private final Provider<IconBuilder> imageLoader;
  private final Provider<HomePresenter> homePresenter;
  private final Provider<HomeStyledAdapter> adapter;
  private final Provider<ApiContext> apiContext;
  private final Provider<DailyMessageManager> dailyMessageManager;

  public HomeCategoryFragment_MembersInjector(Provider<Toaster> toaster, Provider<Bus> bus, Provider<DeviceInfo> deviceInfo, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<IconBuilder> imageLoader, Provider<HomePresenter> homePresenter, Provider<HomeStyledAdapter> adapter, Provider<ApiContext> apiContext, Provider<DailyMessageManager> dailyMessageManager) {
    // The asserts check for null providers only when assertions are enabled at runtime; otherwise
    // a null provider fails later, in injectMembers.
    assert toaster != null;
    this.toaster = toaster;
    assert bus != null;
    this.bus = bus;
    assert deviceInfo != null;
    this.deviceInfo = deviceInfo;
    assert enjoyLinkManager != null;
    this.enjoyLinkManager = enjoyLinkManager;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert homePresenter != null;
    this.homePresenter = homePresenter;
    assert adapter != null;
    this.adapter = adapter;
    assert apiContext != null;
    this.apiContext = apiContext;
    assert dailyMessageManager != null;
    this.dailyMessageManager = dailyMessageManager;
  }

  public static MembersInjector<HomeCategoryFragment> create(Provider<Toaster> toaster, Provider<Bus> bus, Provider<DeviceInfo> deviceInfo, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<IconBuilder> imageLoader, Provider<HomePresenter> homePresenter, Provider<HomeStyledAdapter> adapter, Provider<ApiContext> apiContext, Provider<DailyMessageManager> dailyMessageManager) {
    return new HomeCategoryFragment_MembersInjector(toaster, bus, deviceInfo, enjoyLinkManager, imageLoader, homePresenter, adapter, apiContext, dailyMessageManager);
  }

  @Override
  public void injectMembers(HomeCategoryFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Several provider names differ from the field they fill: enjoyLinkManager fills enjoyLink,
    // imageLoader fills iconHelper, and dailyMessageManager fills hotpotPassController.
    instance.toaster = toaster.get();
    instance.eventBus = bus.get();
    instance.deviceInfo = deviceInfo.get();
    instance.enjoyLink = enjoyLinkManager.get();
    instance.iconHelper = imageLoader.get();
    // presenter and adapter are taken from new get() calls, so they are shared with other screens
    // only if those providers return the same instance.
    instance.presenter = homePresenter.get();
    instance.adapter = adapter.get();
    instance.apiContext = apiContext.get();
    instance.hotpotPassController = dailyMessageManager.get();
  }
}
